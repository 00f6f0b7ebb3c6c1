/*
 * Gives the network country ISO code from the TelephonyManager passed at construction each time
 * getValue is called.
 */
package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class NetworkCountryProvider implements TelephonyInfoReader.ValueProvider {

    @Override
    public final Object getValue() {
        return telephonyManager.getNetworkCountryIso();
    }

    NetworkCountryProvider(TelephonyManager telephonymanager) {
        telephonyManager = telephonymanager;
    }

    private TelephonyManager telephonyManager;
}
