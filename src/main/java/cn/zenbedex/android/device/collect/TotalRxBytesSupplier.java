package cn.zenbedex.android.device.collect;

final class TotalRxBytesSupplier implements ProviderSource.InfoSupplier {

    public static TotalRxBytesSupplier getInstance() {
        return new TotalRxBytesSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getTotalRxBytes();
    }
}
