package cn.zenbedex.android.device.collect;

import android.content.Context;

final class SerialNumberSupplier implements ProviderSource.InfoSupplier {
    private final Context context;

    private SerialNumberSupplier(Context context) {
        this.context = context;
    }

    static SerialNumberSupplier create(Context context) {
        return new SerialNumberSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getSerialNumber(context);
    }
}
