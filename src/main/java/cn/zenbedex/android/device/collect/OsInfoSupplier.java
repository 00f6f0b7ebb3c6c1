package cn.zenbedex.android.device.collect;

/**
 * 单例模式获取
 */
final class OsInfoSupplier implements ProviderSource.InfoSupplier {
    private static OsInfoSupplier instance = new OsInfoSupplier();

    static OsInfoSupplier getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getOsVersion();
    }
}
