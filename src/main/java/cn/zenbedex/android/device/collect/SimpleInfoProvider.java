package cn.zenbedex.android.device.collect;

/**
 * 默认实现获取
 */
final class SimpleInfoProvider implements ProviderSource.InfoSupplier {
    private SimpleInfoProvider() {
    }

    static SimpleInfoProvider create() {
        return new SimpleInfoProvider();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getKernelVersion();
    }
}
