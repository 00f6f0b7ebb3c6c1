package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

/**
 * Reads the network operator code from the stored TelephonyManager on each getValue call, so the
 * reader's cache can fetch it lazily.
 */
final class NetworkOperatorProvider implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager tm;

    @Override
    public final Object getValue() {
        return this.tm.getNetworkOperator();
    }

    NetworkOperatorProvider(TelephonyManager telephonyManager) {
        this.tm = telephonyManager;
    }
}
