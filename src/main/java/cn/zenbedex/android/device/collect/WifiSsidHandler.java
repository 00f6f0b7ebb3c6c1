package cn.zenbedex.android.device.collect;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiSsidHandler implements InvokeHandler {
    private WifiInfo wifiInfo;

    @Override
    public final Object invoke() {
        return wifiInfo.getSSID();
    }

    WifiSsidHandler(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }
}
