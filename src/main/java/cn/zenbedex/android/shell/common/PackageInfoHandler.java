/*
 * Wraps the lookup of one package's PackageInfo, with signatures through GET_SIGNATURES, behind
 * the InvokeHandler interface so callers can run it later. The context and package name are fixed
 * at construction.
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {
    private Context context;
    private String packageName;

    PackageInfoHandler(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    private PackageInfo loadPackageInfo() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return null;
        }
    }

    @Override // cn.zenbedex.android.shell.inter.InvokeHandler
    public final Object invoke() {
        return loadPackageInfo();
    }
}
