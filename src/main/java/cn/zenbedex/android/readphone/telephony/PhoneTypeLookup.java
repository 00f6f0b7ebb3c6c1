package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class PhoneTypeLookup implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    @Override
    public final Object getValue() {
        return this.tm.getPhoneType();
    }

    PhoneTypeLookup(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }
}
