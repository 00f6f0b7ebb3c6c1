package cn.zenbedex.android.device.collect;

import android.content.Context;

final class LocaleTagSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private LocaleTagSupplier(Context context) {
        this.context = context;
    }

    public static LocaleTagSupplier create(Context context) {
        return new LocaleTagSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getLocaleTag(context);
    }
}
