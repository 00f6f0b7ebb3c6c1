package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

final class NetworkOperatorSupplier implements ProviderSource.InfoSupplier, SimInfoCollector.ValueSupplier {

    private Context context;

    private TelephonyManager telephonyManager;

    private NetworkOperatorSupplier(Context context) {
        this.context = context;
    }

    NetworkOperatorSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    static NetworkOperatorSupplier create(Context context) {
        return new NetworkOperatorSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getNetworkOperator(context);
    }

    @Override
    public Object provide() {
        return telephonyManager.getNetworkOperatorName();
    }
}
