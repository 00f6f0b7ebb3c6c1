package cn.zenbedex.android.device.collect;

final class CountryCodeSupplier implements ProviderSource.InfoSupplier {

    public static CountryCodeSupplier getInstance() {
        return new CountryCodeSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getCountryCode();
    }
}
