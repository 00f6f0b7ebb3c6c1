package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

/**
 * Reads the network operator name from the stored TelephonyManager each time getValue runs, so the
 * reader's cache can fetch it lazily.
 */
final class NetworkOperatorNameProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    @Override
    public final Object getValue() {
        return this.tm.getNetworkOperatorName();
    }

    NetworkOperatorNameProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }
}
