package cn.zenbedex.android.device.collect;

final class StaticInfoHandler implements ProviderSource.InfoSupplier {

    private static StaticInfoHandler instance = new StaticInfoHandler();

    static StaticInfoHandler getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getInputDevices();
    }
}
