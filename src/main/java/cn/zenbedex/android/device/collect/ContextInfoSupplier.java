package cn.zenbedex.android.device.collect;

import android.content.Context;

class ContextInfoSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    private ContextInfoSupplier(Context context) {

        this.context = context;
    }

    static ContextInfoSupplier create(Context context) {


        return new ContextInfoSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getAppInfo(context);
    }
}
