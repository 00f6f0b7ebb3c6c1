package cn.zenbedex.android.device.collect;

final class SensorVersionSupplier implements ProviderSource.InfoSupplier {

    private static SensorVersionSupplier INSTANCE = new SensorVersionSupplier();

    static SensorVersionSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSensorVersion();
    }
}
