package cn.zenbedex.android.device.collect;

final class UptimeSupplier implements ProviderSource.InfoSupplier {
    private UptimeSupplier() {
    }

    static UptimeSupplier create() {
        return new UptimeSupplier();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getUptime();
    }
}
