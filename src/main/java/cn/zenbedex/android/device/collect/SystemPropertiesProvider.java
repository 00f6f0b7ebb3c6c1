package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

final class SystemPropertiesProvider implements InfoSupplier {
    private static SystemPropertiesProvider instance = new SystemPropertiesProvider();

    static SystemPropertiesProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getSystemProperties();
    }
}
