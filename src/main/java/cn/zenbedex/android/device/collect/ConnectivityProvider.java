package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 获取连接类型
 */
final class ConnectivityProvider implements ProviderSource.InfoSupplier {
    final private Context context;
    final private ConnectivityManager connectivityManager;

    private ConnectivityProvider(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    static ConnectivityProvider create(Context context, ConnectivityManager connectivityManager) {
        return new ConnectivityProvider(context, connectivityManager);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getNetworkType(context, connectivityManager);
    }
}
