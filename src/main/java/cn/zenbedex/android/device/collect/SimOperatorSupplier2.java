package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class SimOperatorSupplier2 implements DeviceInfoCollector2.ValueSupplier {

    private TelephonyManager telephonyManager;

    SimOperatorSupplier2(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object provide() {
        return telephonyManager.getSimOperatorName();
    }
}
