package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class NetworkTypeProvider implements TelephonyInfoReader.ValueProvider {

    @Override
    public final Object getValue() {
        // Stays 0 if getNetworkType throws, including when the manager is null, so getValue always
        // returns an Integer.
        int i = 0;
        try {
            i = telephonyManager.getNetworkType();
        } catch (Throwable throwable) { }
        return Integer.valueOf(i);
    }

    NetworkTypeProvider(TelephonyManager telephonymanager) {
        telephonyManager = telephonymanager;
    }

    private TelephonyManager telephonyManager;
}
