package cn.zenbedex.android.device.collect;

import android.content.Context;

final class EnvSupplierB implements ProviderSource.InfoSupplier {
    private Context context;

    private EnvSupplierB(Context context) {
        this.context = context;
    }

    public static EnvSupplierB create(Context context) {
        return new EnvSupplierB(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getLocaleTag(context);
    }
}
