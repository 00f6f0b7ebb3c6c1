/*
 * Pairs a Context with a WifiManager and on each get returns whatever
 * DeviceInfoCollector.getWifiSsid yields; any exception from that call propagates, since get
 * declares Throwable.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiSsidSupplier implements ProviderSource.InfoSupplier {
    private final Context context;
    private final WifiManager wifiManager;

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getWifiSsid(context, wifiManager);
    }

    private WifiSsidSupplier(Context context, WifiManager wifiManager) {

        this.context = context;
        this.wifiManager = wifiManager;
    }

    /**
     * Only way to build one, as the constructor is private.
     */
    static WifiSsidSupplier create(Context context, WifiManager wifiManager) {
        return new WifiSsidSupplier(context, wifiManager);
    }
}
