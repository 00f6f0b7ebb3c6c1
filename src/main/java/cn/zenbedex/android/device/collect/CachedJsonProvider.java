package cn.zenbedex.android.device.collect;

final class CachedJsonProvider implements ProviderSource.InfoSupplier {

    public static CachedJsonProvider getInstance() {
        return new CachedJsonProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSensorName();
    }
}
