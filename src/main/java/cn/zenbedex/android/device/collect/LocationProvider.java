package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

/**
 * 地理位置信息
 */
final class LocationProvider implements ProviderSource.InfoSupplier {
    private Context context;
    final private LocationManager locationManager;

    private LocationProvider(Context context ,LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static LocationProvider create(Context context ,LocationManager locationManager) {
        return new LocationProvider(context, locationManager);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getLocationInfo(context, locationManager);
    }
}
