package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextSettingsHandler implements ProviderSource.InfoSupplier {
    private Context context;

    public static ContextSettingsHandler create(Context context) {
        return new ContextSettingsHandler(context);
    }

    private ContextSettingsHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getPowerState(context);
    }
}
