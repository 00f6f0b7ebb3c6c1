package cn.zenbedex.android.device.collect;

final class RuntimeEnvSupplier implements ProviderSource.InfoSupplier {

    public static RuntimeEnvSupplier getInstance() {
        return new RuntimeEnvSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getHardwareModel();
    }
}
