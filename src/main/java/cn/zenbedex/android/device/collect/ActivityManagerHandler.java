package cn.zenbedex.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

final class ActivityManagerHandler implements ProviderSource.InfoSupplier {
    private final Context context;
    private final ActivityManager activityManager;

    private ActivityManagerHandler(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    static ActivityManagerHandler create(Context context, ActivityManager activityManager) {
        return new ActivityManagerHandler(context, activityManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getRunningApps(context, activityManager);
    }
}
