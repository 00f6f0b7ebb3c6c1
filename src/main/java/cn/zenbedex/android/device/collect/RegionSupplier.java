package cn.zenbedex.android.device.collect;

final class RegionSupplier implements ProviderSource.InfoSupplier {
    private static RegionSupplier instance = new RegionSupplier();

    static RegionSupplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getRegion();
    }
}
