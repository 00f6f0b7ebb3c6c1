package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextNameHandler implements ProviderSource.InfoSupplier {

    private Context context;

    public static ContextNameHandler create(Context context) {
        return new ContextNameHandler(context);
    }

    private ContextNameHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getMemoryInfo(context);
    }
}
