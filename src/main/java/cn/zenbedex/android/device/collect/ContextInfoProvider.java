package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextInfoProvider implements ProviderSource.InfoSupplier {
    private final Context context;

    private ContextInfoProvider(Context ctx){
        this.context = ctx;
    }

    static ContextInfoProvider of(Context ctx) {
        return new ContextInfoProvider(ctx);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getStorageInfo(context);
    }
}
