package cn.zenbedex.android.device.collect;

import android.content.Context;

final class FontInfoSupplier implements ProviderSource.InfoSupplier {
    private final Context context;

    private FontInfoSupplier(Context source) {
        this.context = source;
    }

    static FontInfoSupplier create(Context source) {
        return new FontInfoSupplier(source);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getFontInfo(context);
    }
}
