package cn.zenbedex.android.device.collect;

/**
 * 获取传感器信息
 */
final class NetworkInfoSupplier implements ProviderSource.InfoSupplier {
    private static NetworkInfoSupplier INSTANCE = new NetworkInfoSupplier();

    static NetworkInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getSensorCount();
    }
}
