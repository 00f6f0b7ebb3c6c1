package cn.zenbedex.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;

final class ProcessListSupplier implements ProviderSource.InfoSupplier {
    private final Context context;
    private final ActivityManager activityManager;

    private ProcessListSupplier(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    static ProcessListSupplier create(Context context, ActivityManager activityManager) {
        return new ProcessListSupplier(context, activityManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getProcessList(context, activityManager);
    }
}
