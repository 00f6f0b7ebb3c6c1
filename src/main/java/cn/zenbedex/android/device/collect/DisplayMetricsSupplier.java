package cn.zenbedex.android.device.collect;

import android.content.Context;

final class DisplayMetricsSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private DisplayMetricsSupplier(Context context) {
        this.context = context;
    }

    public static DisplayMetricsSupplier create(Context context) {
        return new DisplayMetricsSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getDisplayMetrics(context);
    }
}
