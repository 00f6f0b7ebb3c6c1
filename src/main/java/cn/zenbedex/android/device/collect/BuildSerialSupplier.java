package cn.zenbedex.android.device.collect;

final class BuildSerialSupplier implements ProviderSource.InfoSupplier {

    public static BuildSerialSupplier getInstance() {
        return new BuildSerialSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getBuildSerial();
    }
}
