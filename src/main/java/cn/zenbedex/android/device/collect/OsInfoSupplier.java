package cn.zenbedex.android.device.collect;

final class OsInfoSupplier implements ProviderSource.InfoSupplier {

    public static OsInfoSupplier getInstance() {
        return new OsInfoSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getOsVersion();
    }
}
