package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class PrimaryInfoProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    PrimaryInfoProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }

    @Override
    public final Object getValue() {
        return this.tm.getSimOperator();
    }
}
