package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class NetworkCountryProvider implements TelephonyReader.InfoSource {

    @Override
    public final Object read() {
        return telephonyManager.getNetworkCountryIso();
    }

    NetworkCountryProvider(TelephonyManager telephonymanager) {
        telephonyManager = telephonymanager;
    }

    private TelephonyManager telephonyManager;
}
