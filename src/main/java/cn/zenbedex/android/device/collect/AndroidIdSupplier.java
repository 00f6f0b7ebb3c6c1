package cn.zenbedex.android.device.collect;

import android.content.Context;

final class AndroidIdSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private AndroidIdSupplier(Context context) {
        this.context = context;
    }

    public static AndroidIdSupplier create(Context context) {
        return new AndroidIdSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getAndroidId(context);
    }
}
