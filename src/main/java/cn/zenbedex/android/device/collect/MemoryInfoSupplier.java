package cn.zenbedex.android.device.collect;

import android.content.Context;

final class MemoryInfoSupplier implements ProviderSource.InfoSupplier {

    private Context context;

    public static MemoryInfoSupplier create(Context context) {
        return new MemoryInfoSupplier(context);
    }

    private MemoryInfoSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getMemoryInfo(context);
    }
}
