package cn.zenbedex.android.device.collect;

final class CoreCountSupplier implements ProviderSource.InfoSupplier {
    private CoreCountSupplier() {
    }

    public static CoreCountSupplier create() {
        return new CoreCountSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getCoreCount();
    }
}
