package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ScreenInfoSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private ScreenInfoSupplier(Context context) {
        this.context = context;
    }

    public static ScreenInfoSupplier create(Context context) {
        return new ScreenInfoSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getScreenInfo(context);
    }
}
