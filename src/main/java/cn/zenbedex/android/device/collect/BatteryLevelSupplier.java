package cn.zenbedex.android.device.collect;

import android.content.Context;

final class BatteryLevelSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    private BatteryLevelSupplier(Context context) {
        this.context = context;
    }

    static BatteryLevelSupplier create(Context context) {
        return new BatteryLevelSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getBatteryLevel(context);
    }
}
