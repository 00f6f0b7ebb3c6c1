package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class NetworkTypeProvider2 implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager telephonyManager;

    NetworkTypeProvider2(TelephonyManager manager) {
        this.telephonyManager = manager;
    }

    private Integer readNetworkType() {
        int i = 0;
        try {
            i = this.telephonyManager.getNetworkType();
        } catch (Throwable th) {
        }
        return i;
    }

    @Override // cn.zenbedex.android.readphone.telephony.TelephonyInfoReader.ValueProvider
    public final Object getValue() {
        return readNetworkType();
    }
}
