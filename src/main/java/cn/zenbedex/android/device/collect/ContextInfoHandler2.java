package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextInfoHandler2 implements ProviderSource.InfoSupplier {

    private Context context;

    public static ContextInfoHandler2 create(Context context) {
        return new ContextInfoHandler2(context);
    }

    private ContextInfoHandler2(Context context) {
        this.context = context;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getRootStatus();
    }
}
