/*
 * Wraps a WifiManager as an InvokeHandler whose invoke returns that manager's current DHCP
 * information on every call.
 */
package cn.zenbedex.android.device.collect;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class DhcpInfoSupplier implements InvokeHandler {

    private WifiManager wifiManager;

    DhcpInfoSupplier(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return wifiManager.getDhcpInfo();
    }
}
