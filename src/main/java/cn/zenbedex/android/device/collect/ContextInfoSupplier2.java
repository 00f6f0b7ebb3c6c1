package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextInfoSupplier2 implements ProviderSource.InfoSupplier {

    private Context context;

    private ContextInfoSupplier2(Context context) {
        this.context = context;
    }

    public static ContextInfoSupplier2 create(Context context) {
        return new ContextInfoSupplier2(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getDeviceModel(context);
    }
}
