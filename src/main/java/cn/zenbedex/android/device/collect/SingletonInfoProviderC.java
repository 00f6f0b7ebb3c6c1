package cn.zenbedex.android.device.collect;

final class SingletonInfoProviderC implements ProviderSource.InfoSupplier {

    public static SingletonInfoProviderC getInstance() {
        return new SingletonInfoProviderC();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getTimezoneId();
    }
}
