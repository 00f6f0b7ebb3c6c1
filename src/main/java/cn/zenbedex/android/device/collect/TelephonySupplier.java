package cn.zenbedex.android.device.collect;

import android.content.Context;

final class TelephonySupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private TelephonySupplier(Context context) {
        this.context = context;
    }

    public static TelephonySupplier create(Context context) {
        return new TelephonySupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSimInfo(context);
    }
}
