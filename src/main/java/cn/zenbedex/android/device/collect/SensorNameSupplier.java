package cn.zenbedex.android.device.collect;

final class SensorNameSupplier implements ProviderSource.InfoSupplier {

    public static SensorNameSupplier getInstance() {
        return new SensorNameSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSensorName();
    }
}
