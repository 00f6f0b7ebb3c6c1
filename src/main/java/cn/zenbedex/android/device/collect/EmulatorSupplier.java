package cn.zenbedex.android.device.collect;

import android.content.Context;

final class EmulatorSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.isEmulator(context);
    }

    private EmulatorSupplier(Context context) {
        this.context = context;
    }

    static EmulatorSupplier create(Context context) {
        return new EmulatorSupplier(context);
    }
}
