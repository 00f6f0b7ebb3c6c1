package cn.zenbedex.android.device.collect;

import android.content.Context;

final class EnvSupplierA implements ProviderSource.InfoSupplier {
    private Context context;

    private EnvSupplierA(Context context) {
        this.context = context;
    }

    public static EnvSupplierA create(Context context) {
        return new EnvSupplierA(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSimSerial(context);
    }
}
