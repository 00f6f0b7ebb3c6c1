package cn.zenbedex.android.device.collect;

final class NoArgInfoProvider implements ProviderSource.InfoSupplier {
    private NoArgInfoProvider() {
    }

    static NoArgInfoProvider create() {
        return new NoArgInfoProvider();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getUptime();
    }
}
