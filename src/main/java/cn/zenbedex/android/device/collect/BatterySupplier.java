package cn.zenbedex.android.device.collect;

import android.content.Context;

final class BatterySupplier implements ProviderSource.InfoSupplier {

    private Context context;

    private BatterySupplier(Context context) {
        this.context = context;
    }

    public static BatterySupplier create(Context context) {
        return new BatterySupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getBatteryStatus(context);
    }
}
