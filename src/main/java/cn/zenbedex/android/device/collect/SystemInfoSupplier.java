package cn.zenbedex.android.device.collect;

final class SystemInfoSupplier implements ProviderSource.InfoSupplier {

    private static SystemInfoSupplier INSTANCE = new SystemInfoSupplier();

    static SystemInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getLibraryPath();
    }
}
