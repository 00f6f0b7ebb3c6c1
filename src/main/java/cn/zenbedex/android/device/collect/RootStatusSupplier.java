package cn.zenbedex.android.device.collect;

import android.content.Context;

final class RootStatusSupplier implements ProviderSource.InfoSupplier {

    private Context context;

    public static RootStatusSupplier create(Context context) {
        return new RootStatusSupplier(context);
    }

    private RootStatusSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getRootStatus();
    }
}
