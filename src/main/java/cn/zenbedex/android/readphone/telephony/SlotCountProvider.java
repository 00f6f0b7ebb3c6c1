package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class SlotCountProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    SlotCountProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }

    @Override
    public final Object getValue() {
        return this.tm.getPhoneCount();
    }
}
