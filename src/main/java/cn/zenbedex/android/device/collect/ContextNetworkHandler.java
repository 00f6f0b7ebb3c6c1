package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextNetworkHandler implements ProviderSource.InfoSupplier {
    private Context context;

    private ContextNetworkHandler(Context context) {
        this.context = context;
    }

    public static ContextNetworkHandler create(Context context) {
        return new ContextNetworkHandler(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getNetworkOperator(context);
    }
}
