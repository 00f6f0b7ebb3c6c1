package cn.zenbedex.android.device.collect;

final class BuildInfoHandler implements ProviderSource.InfoSupplier {

    private static final BuildInfoHandler instance = new BuildInfoHandler();

    static BuildInfoHandler getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getVmVendor();
    }

}
