package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class NetworkCountryHandler implements DeviceInfoCollector2.ValueSupplier {

    private TelephonyManager telephonyManager;

    NetworkCountryHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object provide() {
        return telephonyManager.getNetworkCountryIso();
    }
}
