package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextDeviceHandler implements ProviderSource.InfoSupplier {

    private Context context;

    private ContextDeviceHandler(Context context) {
        this.context = context;
    }

    public static ContextDeviceHandler create(Context context) {
        return new ContextDeviceHandler(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getBatteryStatus(context);
    }
}
