package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextTimeHandler implements ProviderSource.InfoSupplier {
    private Context context;

    private ContextTimeHandler(Context context) {
        this.context = context;
    }

    public static ContextTimeHandler create(Context context) {
        return new ContextTimeHandler(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getTimeZone(context);
    }
}
