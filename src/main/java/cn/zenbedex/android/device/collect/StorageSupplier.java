package cn.zenbedex.android.device.collect;

import android.content.Context;

final class StorageSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private StorageSupplier(Context context) {
        this.context = context;
    }

    public static StorageSupplier create(Context context) {
        return new StorageSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getStorageInfo(context);
    }
}
