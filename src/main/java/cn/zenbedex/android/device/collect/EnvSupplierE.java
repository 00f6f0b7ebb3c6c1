package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

final class EnvSupplierE implements ProviderSource.InfoSupplier {
    private Context context;

    private EnvSupplierE(Context context) {
        this.context = context;
    }

    public static EnvSupplierE create(Context context) {
        return new EnvSupplierE(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getLocationProviderFlags(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
