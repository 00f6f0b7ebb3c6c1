package cn.zenbedex.android.readphone.telephony;

import android.telephony.TelephonyManager;

final class NetworkCountryProvider2 implements TelephonyInfoReader.ValueProvider {
    private TelephonyManager telephonyManager;

    @Override // cn.zenbedex.android.readphone.telephony.TelephonyInfoReader.ValueProvider
    public final Object getValue() {
        return this.telephonyManager.getNetworkCountryIso();
    }

    NetworkCountryProvider2(TelephonyManager manager) {
        this.telephonyManager = manager;
    }
}
