package cn.zenbedex.android.device.collect;

final class KernelNameSupplier implements ProviderSource.InfoSupplier {


    private KernelNameSupplier() {
    }

    public static KernelNameSupplier getInstance() {
        return new KernelNameSupplier();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getKernelName();
    }
}
