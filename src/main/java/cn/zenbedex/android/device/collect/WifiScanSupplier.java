package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiScanSupplier implements ProviderSource.InfoSupplier {
    private final Context context;
    private final WifiManager wifiManager;

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getWifiSsid(context, wifiManager);
    }

    private WifiScanSupplier(Context context, WifiManager wifiManager) {

        this.context = context;
        this.wifiManager = wifiManager;
    }

    static WifiScanSupplier create(Context context, WifiManager wifiManager) {
        return new WifiScanSupplier(context, wifiManager);
    }
}
