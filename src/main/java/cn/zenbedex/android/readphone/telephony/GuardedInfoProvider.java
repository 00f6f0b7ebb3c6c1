package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class GuardedInfoProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    GuardedInfoProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }

    @Override
    public final Object getValue() {
        return this.tm.getSimSerialNumber();
    }
}
