package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

/**
 * Reads the phone type from the stored TelephonyManager on each getValue call and returns it boxed
 * as an Integer, never null.
 */
final class PhoneTypeProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    PhoneTypeProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }

    @Override
    public final Object getValue() {
        return this.tm.getPhoneType();
    }
}
