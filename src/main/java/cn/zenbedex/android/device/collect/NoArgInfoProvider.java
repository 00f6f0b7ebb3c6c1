package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

final class NoArgInfoProvider implements InfoSupplier {
    private NoArgInfoProvider() {
    }

    static NoArgInfoProvider create() {
        return new NoArgInfoProvider();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getUptime();
    }
}
