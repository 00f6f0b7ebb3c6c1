package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class CountryIsoSupplier implements SimInfoCollector.ValueSupplier {
    private TelephonyManager telephonyManager;

    @Override
    public final Object provide() {
        return telephonyManager.getNetworkCountryIso();
    }

    CountryIsoSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }
}
