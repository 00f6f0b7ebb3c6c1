package cn.zenbedex.android.device.collect;

final class ProcessInfoHandler implements ProviderSource.InfoSupplier {
    private static ProcessInfoHandler instance = new ProcessInfoHandler();

    static ProcessInfoHandler getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getSensorInfo();
    }
}
