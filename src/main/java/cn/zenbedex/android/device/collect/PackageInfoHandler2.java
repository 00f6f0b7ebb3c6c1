package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Used to get package info of this application.
 */
final class PackageInfoHandler2 implements InvokeHandler {

    private Context context;

    PackageInfoHandler2(Context context) {
        this.context = context;
    }

    private PackageInfo getPackageInfo3() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return getPackageInfo3();
    }
}
