package cn.zenbedex.android.device.collect;

/**
 * 默认实现获取
 */
final class KernelVersionSupplier implements ProviderSource.InfoSupplier {
    private KernelVersionSupplier() {
    }

    static KernelVersionSupplier create() {
        return new KernelVersionSupplier();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getKernelVersion();
    }
}
