package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiMacSupplier implements ProviderSource.InfoSupplier {
    private Context context;
    private WifiManager wifiManager;

    private WifiMacSupplier(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static WifiMacSupplier create(Context context, WifiManager wifiManager) {
        return new WifiMacSupplier(context, wifiManager);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getWifiMac(context, wifiManager);
    }
}
