package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

/**
 * Supplies the location info read through a {@link LocationManager}.
 */
final class LocationInfoHandler implements ProviderSource.InfoSupplier {

    private final Context context;
    private final LocationManager locationManager;

    private LocationInfoHandler(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    static LocationInfoHandler create(Context context, LocationManager locationManager) {
        return new LocationInfoHandler(context, locationManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getLocationInfo(context, locationManager);
    }
}
