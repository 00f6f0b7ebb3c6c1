package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class NetworkOperatorLookup implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    @Override
    public final Object getValue() {
        return this.tm.getNetworkOperator();
    }

    NetworkOperatorLookup(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }
}
