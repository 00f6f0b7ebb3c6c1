package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

final class LocationProviderFlagsSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private LocationProviderFlagsSupplier(Context context) {
        this.context = context;
    }

    public static LocationProviderFlagsSupplier create(Context context) {
        return new LocationProviderFlagsSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getLocationProviderFlags(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
