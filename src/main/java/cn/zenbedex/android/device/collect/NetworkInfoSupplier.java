/*
 * Holds a Context plus connectivity and Wi-Fi managers, built through create, and passes all three
 * to DeviceInfoCollector.getNetworkInfo each time get is called, so the lookup runs on demand
 * rather than at construction.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * Collect network information
 */
final class NetworkInfoSupplier implements ProviderSource.InfoSupplier {
    private Context context;
    final private ConnectivityManager connectivityManager;
    final private WifiManager wifiManager;

    private NetworkInfoSupplier(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    /**
     * Stores the arguments as given with no null checks, so a null manager reaches getNetworkInfo
     * unchanged.
     */
    static NetworkInfoSupplier create(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return new NetworkInfoSupplier(context, connectivityManager, wifiManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getNetworkInfo(context, connectivityManager, wifiManager);
    }
}
