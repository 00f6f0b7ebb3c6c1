package cn.zenbedex.android.fingerprint;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {
    private Context context;

    PackageInfoHandler(FingerprintAgent agent, Context ctx) {
        this.context = ctx;
    }

    private PackageInfo getPackageInfo() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}
