package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiRssiSupplier implements ProviderSource.InfoSupplier {

    private final WifiManager wifiManager;
    private final Context context;

    private WifiRssiSupplier(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    public static WifiRssiSupplier create(Context context, WifiManager wifiManager) {
        return new WifiRssiSupplier(context, wifiManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getWifiRssi(context, wifiManager);
    }
}
