package cn.zenbedex.android.device.collect;

import android.content.Context;

final class EnvSupplierG implements ProviderSource.InfoSupplier {
    private Context context;

    private EnvSupplierG(Context context) {
        this.context = context;
    }

    public static EnvSupplierG create(Context context) {
        return new EnvSupplierG(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getAndroidId(context);
    }
}
