package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextThrowingSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.isEmulator(context);
    }

    private ContextThrowingSupplier(Context context) {
        this.context = context;
    }

    static ContextThrowingSupplier create(Context context) {
        return new ContextThrowingSupplier(context);
    }
}
