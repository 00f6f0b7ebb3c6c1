package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class PhoneTypeHandler implements DeviceInfoCollector2.ValueSupplier {

    private TelephonyManager telephonyManager;

    PhoneTypeHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object provide() {
        return telephonyManager.getPhoneType();
    }
}
