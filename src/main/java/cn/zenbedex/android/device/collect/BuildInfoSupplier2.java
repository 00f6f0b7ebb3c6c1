package cn.zenbedex.android.device.collect;

final class BuildInfoSupplier2 implements ProviderSource.InfoSupplier {

    private static BuildInfoSupplier2 INSTANCE = new BuildInfoSupplier2();

    static BuildInfoSupplier2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getExternalStorageState();
    }
}
