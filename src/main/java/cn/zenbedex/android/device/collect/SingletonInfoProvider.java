package cn.zenbedex.android.device.collect;

/**
 * 单例模式获取
 */
final class SingletonInfoProvider implements ProviderSource.InfoSupplier {
    private static SingletonInfoProvider instance = new SingletonInfoProvider();

    static SingletonInfoProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getOsVersion();
    }
}
