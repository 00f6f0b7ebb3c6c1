/*
 * Reports through invoke whether Wi-Fi is switched on, asking the stored WifiManager afresh on
 * each call.
 */
package cn.zenbedex.android.device.collect;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 获取Wifi信息
 */
final class WifiEnabledSupplier implements InvokeHandler {
    private WifiManager wifiManager;

    @Override
    public final Object invoke() {
        // The boolean is autoboxed to Boolean.
        return wifiManager.isWifiEnabled();
    }

    WifiEnabledSupplier(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }
}
