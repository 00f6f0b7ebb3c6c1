package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

/**
 * Reads the SIM operator name from the stored TelephonyManager on each getValue call, so the
 * reader's cache can fetch it lazily.
 */
final class SimOperatorNameProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    @Override
    public final Object getValue() {
        return this.tm.getSimOperatorName();
    }

    SimOperatorNameProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }
}
