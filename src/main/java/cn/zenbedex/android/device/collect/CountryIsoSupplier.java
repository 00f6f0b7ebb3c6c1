package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class CountryIsoSupplier implements TelephonyCollector.ValueSupplier {
    private TelephonyManager telephonyManager;

    @Override
    public final Object getValue() {
        return telephonyManager.getNetworkCountryIso();
    }

    CountryIsoSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }
}
