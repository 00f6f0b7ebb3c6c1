package cn.zenbedex.android.device.collect;

final class StaticCallProvider implements ProviderSource.InfoSupplier {
    private StaticCallProvider() {
    }

    public static StaticCallProvider create() {
        return new StaticCallProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getCoreCount();
    }
}
