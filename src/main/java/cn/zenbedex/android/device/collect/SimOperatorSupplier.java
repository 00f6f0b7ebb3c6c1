/*
 * Reads the SIM operator name from the stored TelephonyManager on each provide call, serving as a
 * SimInfoCollector.ValueSupplier.
 */
package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

/**
 * 获取SIM卡运营商名称
 */
final class SimOperatorSupplier implements SimInfoCollector.ValueSupplier {
    private TelephonyManager telephonyManager;

    @Override
    public final Object provide() {
        return telephonyManager.getSimOperatorName();
    }

    SimOperatorSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }
}
