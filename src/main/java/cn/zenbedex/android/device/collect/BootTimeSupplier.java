package cn.zenbedex.android.device.collect;

final class BootTimeSupplier implements ProviderSource.InfoSupplier {

    private BootTimeSupplier() {
    }

    public static BootTimeSupplier getInstance() {
        return new BootTimeSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getBootTime();
    }
}
