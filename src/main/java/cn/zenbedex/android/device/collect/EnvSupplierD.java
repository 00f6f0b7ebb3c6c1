package cn.zenbedex.android.device.collect;

import android.content.Context;

final class EnvSupplierD implements ProviderSource.InfoSupplier {
    private Context context;

    private EnvSupplierD(Context context) {
        this.context = context;
    }

    public static EnvSupplierD create(Context context) {
        return new EnvSupplierD(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.isAppDebuggable(context);
    }
}
