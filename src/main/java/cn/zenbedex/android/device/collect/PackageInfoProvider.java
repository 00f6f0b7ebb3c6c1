package cn.zenbedex.android.device.collect;

import android.content.Context;

final class PackageInfoProvider implements ProviderSource.InfoSupplier {
    private Context context;

    private PackageInfoProvider(Context ctx) {
        context = ctx;
    }

    public static PackageInfoProvider of(Context ctx) {
        return new PackageInfoProvider(ctx);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getVersionCode(context);
    }
}
