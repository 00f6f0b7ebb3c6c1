package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class SimOperatorProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    SimOperatorProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }

    @Override
    public final Object getValue() {
        return this.tm.getSimOperator();
    }
}
