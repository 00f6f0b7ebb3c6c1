package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextLocaleHandler implements ProviderSource.InfoSupplier {

    private Context context;

    public static ContextLocaleHandler create(Context context) {
        return new ContextLocaleHandler(context);
    }

    private ContextLocaleHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getDisplaysInfo(context);
    }
}
