package cn.zenbedex.android.device.collect;

final class SingletonInfoSupplier implements ProviderSource.InfoSupplier {

    private static SingletonInfoSupplier INSTANCE = new SingletonInfoSupplier();

    static ProviderSource.InfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getBuildInfo();
    }
}
