package cn.zenbedex.android.device.collect;

final class TimezoneIdSupplier implements ProviderSource.InfoSupplier {

    public static TimezoneIdSupplier getInstance() {
        return new TimezoneIdSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getTimezoneId();
    }
}
