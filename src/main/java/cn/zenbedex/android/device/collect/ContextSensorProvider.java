package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSensorProvider implements ProviderSource.InfoSupplier {

    public static ContextSensorProvider create(Context context) {
        return new ContextSensorProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSensorCount();
    }
}
