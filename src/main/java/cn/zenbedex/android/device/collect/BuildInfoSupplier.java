package cn.zenbedex.android.device.collect;

final class BuildInfoSupplier implements ProviderSource.InfoSupplier {

    private static BuildInfoSupplier INSTANCE = new BuildInfoSupplier();

    static BuildInfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSensorVersion();
    }
}
