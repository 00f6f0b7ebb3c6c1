package cn.zenbedex.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

final class ActivityManagerSupplier implements ProviderSource.InfoSupplier {
    private final Context context;
    private final ActivityManager activityManager;

    private ActivityManagerSupplier(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    static ActivityManagerSupplier create(Context context, ActivityManager activityManager) {
        return new ActivityManagerSupplier(context, activityManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getProcessList(context, activityManager);
    }
}
