package cn.zenbedex.android.device.collect;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiInfoHandler2 implements InvokeHandler {

    private WifiManager wifiManager;

    WifiInfoHandler2(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return wifiManager.getConnectionInfo();
    }
}
