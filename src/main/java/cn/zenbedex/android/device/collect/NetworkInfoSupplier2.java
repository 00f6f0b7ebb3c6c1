package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

final class NetworkInfoSupplier2 implements ProviderSource.InfoSupplier {

    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;

    private NetworkInfoSupplier2(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    static NetworkInfoSupplier2 create(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return new NetworkInfoSupplier2(context, wifiManager, connectivityManager, telephonyManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getFullNetworkInfo(context, wifiManager, connectivityManager, telephonyManager);
    }
}
