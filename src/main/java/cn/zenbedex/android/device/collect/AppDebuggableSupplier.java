package cn.zenbedex.android.device.collect;

import android.content.Context;

final class AppDebuggableSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private AppDebuggableSupplier(Context context) {
        this.context = context;
    }

    public static AppDebuggableSupplier create(Context context) {
        return new AppDebuggableSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.isAppDebuggable(context);
    }
}
