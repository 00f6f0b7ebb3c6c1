/*
 * Deferred lookup of the PackageInfo, including signatures, for the package name held in
 * SignatureInfoProvider. It is wrapped as an InvokeHandler so other code can decide when to run
 * it. Any failure, including an unknown package, yields null.
 */
package cn.zenbedex.android.binding.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoInvoker implements InvokeHandler {

    private Context context;

    PackageInfoInvoker(Context context) {
        this.context = context;
    }

    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Reads the static field when invoke runs, so the name must already be set.
            // GET_SIGNATURES is what makes the signatures array get filled.
            pi = pm.getPackageInfo(SignatureInfoProvider.packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (Exception ignored) {
        }
        return pi;
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}
