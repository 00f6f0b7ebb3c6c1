package cn.zenbedex.android.device.collect;

final class ScreenInfoHandler implements ProviderSource.InfoSupplier {

    private static ScreenInfoHandler instance = new ScreenInfoHandler();

    static ScreenInfoHandler getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getCpuInfo();
    }

}
