package cn.zenbedex.android.device.collect;

import android.content.Context;

final class PowerStateSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    public static PowerStateSupplier create(Context context) {
        return new PowerStateSupplier(context);
    }

    private PowerStateSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getPowerState(context);
    }
}
