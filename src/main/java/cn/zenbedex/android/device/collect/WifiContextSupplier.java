package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiContextSupplier implements ProviderSource.InfoSupplier {

    private final WifiManager wifiManager;
    private final Context context;

    private WifiContextSupplier(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    public static WifiContextSupplier create(Context context, WifiManager wifiManager) {
        return new WifiContextSupplier(context, wifiManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getWifiRssi(context, wifiManager);
    }
}
