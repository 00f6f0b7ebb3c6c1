package cn.zenbedex.android.device.collect;

final class DeviceFingerprintSupplier implements ProviderSource.InfoSupplier {
    private DeviceFingerprintSupplier() {
    }

    public static DeviceFingerprintSupplier create() {
        return new DeviceFingerprintSupplier();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getFingerprint();
    }
}
