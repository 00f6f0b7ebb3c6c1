package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.util.AppEnvironment;

final class EnvSupplierH implements ProviderSource.InfoSupplier {

    public static EnvSupplierH create() {
        return new EnvSupplierH();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getLocaleInfo(AppEnvironment.getAppContext());
    }
}
