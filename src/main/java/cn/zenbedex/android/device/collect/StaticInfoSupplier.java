package cn.zenbedex.android.device.collect;

final class StaticInfoSupplier implements ProviderSource.InfoSupplier {


    private StaticInfoSupplier() {
    }

    public static StaticInfoSupplier getInstance() {
        return new StaticInfoSupplier();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getKernelName();
    }
}
