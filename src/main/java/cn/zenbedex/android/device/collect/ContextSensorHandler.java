package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSensorHandler implements ProviderSource.InfoSupplier {
    private final Context context;

    private ContextSensorHandler(Context source) {
        this.context = source;
    }

    static ContextSensorHandler create(Context source) {
        return new ContextSensorHandler(source);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getFontInfo(context);
    }
}
