package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * 获取系统设置
 */
final class ContextSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private ContextSupplier(Context context) {
        this.context = context;
    }

    public static ContextSupplier create(Context context) {
        return new ContextSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getAdbStatus(context);
    }
}
