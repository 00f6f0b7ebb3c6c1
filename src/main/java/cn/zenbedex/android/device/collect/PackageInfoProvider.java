package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.provider.InfoSupplier;

final class PackageInfoProvider implements InfoSupplier {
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
