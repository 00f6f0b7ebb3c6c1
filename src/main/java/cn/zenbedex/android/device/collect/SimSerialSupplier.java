package cn.zenbedex.android.device.collect;

import android.content.Context;

final class SimSerialSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private SimSerialSupplier(Context context) {
        this.context = context;
    }

    public static SimSerialSupplier create(Context context) {
        return new SimSerialSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSimSerial(context);
    }
}
