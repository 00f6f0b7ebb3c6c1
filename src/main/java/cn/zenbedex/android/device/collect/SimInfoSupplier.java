package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

final class SimInfoSupplier implements ProviderSource.InfoSupplier {

    private final Context context;
    private final TelephonyManager telephonyManager;

    private SimInfoSupplier(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    static SimInfoSupplier create(Context context, TelephonyManager telephonyManager) {
        return new SimInfoSupplier(context, telephonyManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getImei(context, telephonyManager);
    }
}
