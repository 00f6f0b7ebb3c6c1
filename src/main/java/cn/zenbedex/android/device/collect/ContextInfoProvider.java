package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.provider.InfoSupplier;

final class ContextInfoProvider implements InfoSupplier {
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
