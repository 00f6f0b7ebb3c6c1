package cn.zenbedex.android.device.collect;

import android.content.Context;

final class StorageSupplier implements ProviderSource.InfoSupplier {
    private final Context context;

    private StorageSupplier(Context ctx){
        this.context = ctx;
    }

    static StorageSupplier create(Context ctx) {
        return new StorageSupplier(ctx);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getStorageInfo(context);
    }
}
