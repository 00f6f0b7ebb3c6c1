package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class NetworkCountryHandler implements TelephonyInfo.ValueSupplier {

    private TelephonyManager telephonyManager;

    NetworkCountryHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object get() {
        return telephonyManager.getNetworkCountryIso();
    }
}
