package cn.zenbedex.android.device.collect;

import android.content.Context;

final class TimeZoneSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    private TimeZoneSupplier(Context context) {
        this.context = context;
    }

    static TimeZoneSupplier create(Context context) {
        return new TimeZoneSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getTimeZone(context);
    }
}
