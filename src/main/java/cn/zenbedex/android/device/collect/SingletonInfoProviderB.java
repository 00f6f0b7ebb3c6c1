package cn.zenbedex.android.device.collect;

final class SingletonInfoProviderB implements ProviderSource.InfoSupplier {

    public static SingletonInfoProviderB getInstance() {
        return new SingletonInfoProviderB();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getBuildSerial();
    }
}
