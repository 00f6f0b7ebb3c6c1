package cn.zenbedex.android.device.collect;

/**
 * 获取虚拟机名称
 */
final class VmNameSupplier implements ProviderSource.InfoSupplier {
    private static VmNameSupplier instance = new VmNameSupplier();

    static VmNameSupplier getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getVmName();
    }
}
