package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Used to get package info of this application.
 */
final class OwnPackageInfoHandler implements InvokeHandler {

    private Context context;

    OwnPackageInfoHandler(Context context) {
        this.context = context;
    }

    private PackageInfo queryPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return queryPackageInfo();
    }
}
