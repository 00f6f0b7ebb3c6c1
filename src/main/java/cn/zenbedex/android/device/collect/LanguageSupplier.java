package cn.zenbedex.android.device.collect;

import android.content.Context;

final class LanguageSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    private LanguageSupplier(Context context) {
        this.context = context;
    }

    static LanguageSupplier create(Context context) {
        return new LanguageSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getLanguage(context);
    }
}
