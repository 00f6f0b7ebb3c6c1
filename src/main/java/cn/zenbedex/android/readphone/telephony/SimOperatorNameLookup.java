package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class SimOperatorNameLookup implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    @Override
    public final Object getValue() {
        return this.tm.getSimOperatorName();
    }

    SimOperatorNameLookup(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }
}
