package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.util.AppEnvironment;

final class LocaleInfoSupplier implements ProviderSource.InfoSupplier {

    public static LocaleInfoSupplier create() {
        return new LocaleInfoSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getLocaleInfo(AppEnvironment.getAppContext());
    }
}
