package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.collect.provider.InfoSupplier;

final class StaticCallProvider implements InfoSupplier {
    private StaticCallProvider() {
    }

    public static StaticCallProvider create() {
        return new StaticCallProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getCoreCount();
    }
}
