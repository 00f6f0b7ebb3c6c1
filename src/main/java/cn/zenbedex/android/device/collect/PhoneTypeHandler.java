package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class PhoneTypeHandler implements TelephonyInfo.ValueSupplier {

    private TelephonyManager telephonyManager;

    PhoneTypeHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object get() {
        return telephonyManager.getPhoneType();
    }
}
