package cn.zenbedex.android.device.collect;

import android.content.Context;

final class UsageStatsSupplier implements ProviderSource.InfoSupplier {

    private Context context;

    private UsageStatsSupplier(Context context) {
        this.context = context;
    }

    public static UsageStatsSupplier create(Context context) {
        return new UsageStatsSupplier(context);
    }


    @Override
    public final Object get() {
        return DeviceInfoCollector.getDisplaysInfo(context);
    }

}
