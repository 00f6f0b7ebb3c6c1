package cn.zenbedex.android.device.collect;

final class TimeZoneHandler implements ProviderSource.InfoSupplier {
    private static TimeZoneHandler instance = new TimeZoneHandler();

    static TimeZoneHandler getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getThreadInfo();
    }

}
