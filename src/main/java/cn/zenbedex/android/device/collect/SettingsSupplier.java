package cn.zenbedex.android.device.collect;

import android.content.Context;

final class SettingsSupplier implements ProviderSource.InfoSupplier {
    private final Context context;

    private SettingsSupplier(Context context) {
        this.context = context;
    }

    static SettingsSupplier create(Context context) {
        return new SettingsSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getSerialNumber(context);
    }
}
