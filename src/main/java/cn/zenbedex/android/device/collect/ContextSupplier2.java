package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSupplier2 implements ProviderSource.InfoSupplier {

    private final Context context;

    private ContextSupplier2(Context context) {
        this.context = context;
    }

    static ContextSupplier2 create(Context context) {
        return new ContextSupplier2(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getLanguage(context);
    }
}
