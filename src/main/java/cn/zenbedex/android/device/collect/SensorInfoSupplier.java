package cn.zenbedex.android.device.collect;

final class SensorInfoSupplier implements ProviderSource.InfoSupplier {
    private static SensorInfoSupplier instance = new SensorInfoSupplier();

    static SensorInfoSupplier getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getSensorInfo();
    }
}
