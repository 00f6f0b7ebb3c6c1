package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 获取连接类型
 */
final class NetworkTypeSupplier implements ProviderSource.InfoSupplier {
    final private Context context;
    final private ConnectivityManager connectivityManager;

    private NetworkTypeSupplier(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    static NetworkTypeSupplier create(Context context, ConnectivityManager connectivityManager) {
        return new NetworkTypeSupplier(context, connectivityManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getNetworkType(context, connectivityManager);
    }
}
