package cn.zenbedex.android.device.collect;

final class CpuInfoSupplier implements ProviderSource.InfoSupplier {

    private static CpuInfoSupplier instance = new CpuInfoSupplier();

    static CpuInfoSupplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getCpuInfo();
    }

}
