package cn.zenbedex.android.device.collect;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiInfoHandler implements InvokeHandler {
    private WifiManager wifiManager;

    @Override
    public final Object invoke() {
        return wifiManager.getConnectionInfo();
    }

    WifiInfoHandler(WifiManager manager) {
        this.wifiManager = manager;
    }
}
