package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 默认实现获取
 */
final class SimpleInfoProvider implements InfoSupplier {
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
