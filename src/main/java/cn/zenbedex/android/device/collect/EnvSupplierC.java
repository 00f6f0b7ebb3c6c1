package cn.zenbedex.android.device.collect;

import android.content.Context;

final class EnvSupplierC implements ProviderSource.InfoSupplier {
    private Context context;

    private EnvSupplierC(Context context) {
        this.context = context;
    }

    public static EnvSupplierC create(Context context) {
        return new EnvSupplierC(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getUserAgent(context);
    }
}
