package cn.zenbedex.android.device.collect;

final class StaticDeviceProvider implements ProviderSource.InfoSupplier {

    public static StaticDeviceProvider getInstance() {
        return new StaticDeviceProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getTotalRxBytes();
    }
}
