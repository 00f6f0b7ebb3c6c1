package cn.zenbedex.android.device.collect;

final class CpuInfoSupplier implements ProviderSource.InfoSupplier {

    public static CpuInfoSupplier getInstance() {
        return new CpuInfoSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getCpuInfo();
    }
}
