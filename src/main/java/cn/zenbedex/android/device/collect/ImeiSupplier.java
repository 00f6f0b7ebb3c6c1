package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

final class ImeiSupplier implements ProviderSource.InfoSupplier {

    private final Context context;
    private final TelephonyManager telephonyManager;

    private ImeiSupplier(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    static ImeiSupplier create(Context context, TelephonyManager telephonyManager) {
        return new ImeiSupplier(context, telephonyManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getImei(context, telephonyManager);
    }
}
