package cn.zenbedex.android.device.collect;

import android.content.Context;

final class DisplaysSupplier implements ProviderSource.InfoSupplier {

    private Context context;

    public static DisplaysSupplier create(Context context) {
        return new DisplaysSupplier(context);
    }

    private DisplaysSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getDisplaysInfo(context);
    }
}
