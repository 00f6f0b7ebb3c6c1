package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiStateSupplier implements ProviderSource.InfoSupplier {
    private Context context;
    private WifiManager wifiManager;

    private WifiStateSupplier(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static WifiStateSupplier create(Context context, WifiManager wifiManager) {
        return new WifiStateSupplier(context, wifiManager);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getWifiMac(context, wifiManager);
    }
}
