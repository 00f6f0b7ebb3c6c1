package cn.zenbedex.android.device.collect;

import android.content.Context;

final class VersionCodeSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private VersionCodeSupplier(Context ctx) {
        context = ctx;
    }

    public static VersionCodeSupplier of(Context ctx) {
        return new VersionCodeSupplier(ctx);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getVersionCode(context);
    }
}
