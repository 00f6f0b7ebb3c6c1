package cn.zenbedex.android.device.collect;

final class ExtraInfoProvider implements ProviderSource.InfoSupplier {

    public static ExtraInfoProvider getInstance() {
        return new ExtraInfoProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getCountryCode();
    }
}
