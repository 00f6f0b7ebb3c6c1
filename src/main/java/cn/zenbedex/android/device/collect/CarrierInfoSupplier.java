package cn.zenbedex.android.device.collect;

import android.content.Context;

final class CarrierInfoSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private CarrierInfoSupplier(Context context) {
        this.context = context;
    }

    public static CarrierInfoSupplier create(Context context) {
        return new CarrierInfoSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getCarrierName(context);
    }
}
