package cn.zenbedex.android.device.collect;

final class MemorySupplier implements ProviderSource.InfoSupplier {

    public static MemorySupplier getInstance() {
        return new MemorySupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getMemoryInfo(null);
    }
}
