package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * 获取系统设置
 */
final class AdbStatusSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private AdbStatusSupplier(Context context) {
        this.context = context;
    }

    public static AdbStatusSupplier create(Context context) {
        return new AdbStatusSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getAdbStatus(context);
    }
}
