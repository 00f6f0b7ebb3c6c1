package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler3 implements InvokeHandler {

    private Context context;

    PackageInfoHandler3(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return getPackageInfo5();
    }

    private PackageInfo getPackageInfo5() {
        PackageInfo pm2;
        try {
            pm2 = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            pm2 = null;
        }
        return pm2;
    }
}
