package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 单例模式获取
 */
final class SingletonInfoProvider implements InfoSupplier {
    private static SingletonInfoProvider instance = new SingletonInfoProvider();

    static SingletonInfoProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getOsVersion();
    }
}
