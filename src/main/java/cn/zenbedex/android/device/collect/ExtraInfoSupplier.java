package cn.zenbedex.android.device.collect;

final class ExtraInfoSupplier implements ProviderSource.InfoSupplier {

    private static ExtraInfoSupplier INSTANCE = new ExtraInfoSupplier();

    static ExtraInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoCollector.getSensorType();
    }
}
