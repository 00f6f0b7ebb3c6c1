package cn.zenbedex.android.device.collect;

final class SystemInfoHandler implements ProviderSource.InfoSupplier {
    private static SystemInfoHandler instance = new SystemInfoHandler();

    static SystemInfoHandler getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getRegion();
    }
}
