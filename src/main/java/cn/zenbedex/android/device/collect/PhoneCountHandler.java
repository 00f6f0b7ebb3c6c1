package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 获取手机卡槽数量
 */
final class PhoneCountHandler implements InvokeHandler {
    private TelephonyManager telephonyManager;

    @Override
    public final Object invoke() {
        return telephonyManager.getPhoneCount();
    }

    PhoneCountHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }
}
