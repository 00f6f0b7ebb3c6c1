package cn.zenbedex.android.fingerprint;

import android.content.Context;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoAction implements InvokeHandler {
    private Context context;

    PackageInfoAction(FingerprintAgent agent, Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
