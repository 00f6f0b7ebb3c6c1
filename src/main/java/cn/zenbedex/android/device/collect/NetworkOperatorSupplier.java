package cn.zenbedex.android.device.collect;

import android.content.Context;

final class NetworkOperatorSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    private NetworkOperatorSupplier(Context context) {
        this.context = context;
    }

    static NetworkOperatorSupplier create(Context context) {
        return new NetworkOperatorSupplier(context);
    }

    @Override
    public final Object getValue() {
        return DeviceInfoCollector.getNetworkOperator(context);
    }
}
