/*
 * Supplies the network operator string from the held TelephonyManager each time provide is called,
 * for use as a SimInfoCollector value.
 */
package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class NetworkOperatorHandler implements SimInfoCollector.ValueSupplier {

    private TelephonyManager telephonyManager;

    NetworkOperatorHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object provide() {
        return telephonyManager.getNetworkOperator();
    }
}
