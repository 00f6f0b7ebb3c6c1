package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class NetworkOperatorSupplier implements DeviceInfoCollector2.ValueSupplier {

    private TelephonyManager telephonyManager;

    NetworkOperatorSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object get() {
        return telephonyManager.getNetworkOperatorName();
    }
}
