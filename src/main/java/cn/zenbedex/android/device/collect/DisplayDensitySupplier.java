package cn.zenbedex.android.device.collect;

import android.content.Context;

final class DisplayDensitySupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private DisplayDensitySupplier(Context context) {
        this.context = context;
    }

    public static DisplayDensitySupplier create(Context context) {
        return new DisplayDensitySupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getScreenInfo(context);
    }
}
