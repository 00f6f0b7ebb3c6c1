package cn.zenbedex.android.device.collect;

import android.content.Context;

final class AppListSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private AppListSupplier(Context context) {
        this.context = context;
    }

    public static AppListSupplier create(Context context) {
        return new AppListSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getAccessibilityServices(context);
    }
}
