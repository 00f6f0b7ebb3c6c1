package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

/**
 * Supplies the location info read through a {@link LocationManager}.
 */
final class LocationInfoSupplier implements ProviderSource.InfoSupplier {

    private final Context context;
    private final LocationManager locationManager;

    private LocationInfoSupplier(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    static LocationInfoSupplier create(Context context, LocationManager locationManager) {
        return new LocationInfoSupplier(context, locationManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getLocationInfo(context, locationManager);
    }
}
