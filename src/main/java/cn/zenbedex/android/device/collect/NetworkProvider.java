package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * Collect network information
 */
final class NetworkProvider implements ProviderSource.InfoSupplier {
    private Context context;
    final private ConnectivityManager connectivityManager;
    final private WifiManager wifiManager;

    private NetworkProvider(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    static NetworkProvider create(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return new NetworkProvider(context, connectivityManager, wifiManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getNetworkInfo(context, connectivityManager, wifiManager);
    }
}
