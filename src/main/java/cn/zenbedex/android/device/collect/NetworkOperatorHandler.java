package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class NetworkOperatorHandler implements DeviceInfoCollector2.ValueSupplier {

    private TelephonyManager telephonyManager;

    NetworkOperatorHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object provide() {
        return telephonyManager.getNetworkOperator();
    }
}
