package cn.zenbedex.android.device.collect;

final class ServiceSupplier implements ProviderSource.InfoSupplier {

    private ServiceSupplier() {
    }

    public static ServiceSupplier getInstance() {
        return new ServiceSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getBootTime();
    }
}
