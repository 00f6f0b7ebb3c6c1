package cn.zenbedex.android.device.collect;

/**
 * 获取传感器信息
 */
final class SensorCountSupplier implements ProviderSource.InfoSupplier {
    private static SensorCountSupplier INSTANCE = new SensorCountSupplier();

    static SensorCountSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getSensorCount();
    }
}
