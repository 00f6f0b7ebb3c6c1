/*
 * Supplies TelephonyManager.getPhoneCount as a boxed Integer through the ValueProvider interface,
 * and reads it fresh on each getValue call.
 */
package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

public class PhoneCountProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager telephonyManager;

    PhoneCountProvider(TelephonyManager manager) {
        this.telephonyManager = manager;
    }

    @Override // cn.zenbedex.android.readphone.telephony.TelephonyInfoReader.ValueProvider
    public final Object getValue() {
        return this.telephonyManager.getPhoneCount();
    }
}
