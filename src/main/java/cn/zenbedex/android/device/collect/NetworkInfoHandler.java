package cn.zenbedex.android.device.collect;

import android.net.ConnectivityManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class NetworkInfoHandler implements InvokeHandler {
    private ConnectivityManager connectivityManager;

    @Override
    public final Object invoke() {
        return connectivityManager.getActiveNetworkInfo();
    }

    NetworkInfoHandler(ConnectivityManager manager) {
        this.connectivityManager = manager;
    }
}
