package cn.zenbedex.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

final class RunningAppsSupplier implements ProviderSource.InfoSupplier {
    private final Context context;
    private final ActivityManager activityManager;

    private RunningAppsSupplier(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    static RunningAppsSupplier create(Context context, ActivityManager activityManager) {
        return new RunningAppsSupplier(context, activityManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getRunningApps(context, activityManager);
    }
}
