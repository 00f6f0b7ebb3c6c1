package cn.zenbedex.android.device.collect;

import android.content.Context;

final class DeviceModelSupplier implements ProviderSource.InfoSupplier {

    private Context context;

    private DeviceModelSupplier(Context context) {
        this.context = context;
    }

    public static DeviceModelSupplier create(Context context) {
        return new DeviceModelSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getDeviceModel(context);
    }
}
