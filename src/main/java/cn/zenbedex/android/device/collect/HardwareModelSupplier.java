package cn.zenbedex.android.device.collect;

final class HardwareModelSupplier implements ProviderSource.InfoSupplier {

    public static HardwareModelSupplier getInstance() {
        return new HardwareModelSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getHardwareModel();
    }
}
