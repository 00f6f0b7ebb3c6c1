package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class SimSerialProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    SimSerialProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }

    @Override
    public final Object getValue() {
        return this.tm.getSimSerialNumber();
    }
}
