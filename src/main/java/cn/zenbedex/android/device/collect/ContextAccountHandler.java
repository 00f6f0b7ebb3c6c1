package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextAccountHandler implements ProviderSource.InfoSupplier {

    private Context context;

    public static ContextAccountHandler create(Context context) {
        return new ContextAccountHandler(context);
    }

    private ContextAccountHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getInstallSource(context);
    }
}
