package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoTask implements InvokeHandler {
    private Context context;

    private String packageName;

    PackageInfoTask(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    private PackageInfo queryPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return queryPackageInfo();
    }
}
