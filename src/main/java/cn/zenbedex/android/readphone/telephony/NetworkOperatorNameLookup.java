package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class NetworkOperatorNameLookup implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    @Override
    public final Object getValue() {
        return this.tm.getNetworkOperatorName();
    }

    NetworkOperatorNameLookup(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }
}
