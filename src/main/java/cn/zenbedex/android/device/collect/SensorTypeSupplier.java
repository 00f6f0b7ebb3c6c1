package cn.zenbedex.android.device.collect;

final class SensorTypeSupplier implements ProviderSource.InfoSupplier {

    private static SensorTypeSupplier INSTANCE = new SensorTypeSupplier();

    static SensorTypeSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getSensorType();
    }
}
