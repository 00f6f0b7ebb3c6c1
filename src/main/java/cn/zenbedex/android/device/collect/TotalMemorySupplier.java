package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * 获取内存信息
 */
final class TotalMemorySupplier implements ProviderSource.InfoSupplier {
    private final Context context;

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getTotalMemory(context);
    }

    private TotalMemorySupplier(Context context) {

        this.context = context;
    }

    static TotalMemorySupplier create(Context context) {

        return new TotalMemorySupplier(context);
    }
}
