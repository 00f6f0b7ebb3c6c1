package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * 获取内存信息
 */
final class AppInfoSupplier implements ProviderSource.InfoSupplier {
    private final Context context;

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getTotalMemory(context);
    }

    private AppInfoSupplier(Context context) {

        this.context = context;
    }

    static AppInfoSupplier create(Context context) {

        return new AppInfoSupplier(context);
    }
}
