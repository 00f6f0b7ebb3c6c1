package cn.zenbedex.android.device.collect;

final class ExternalStorageStateSupplier implements ProviderSource.InfoSupplier {

    private static ExternalStorageStateSupplier INSTANCE = new ExternalStorageStateSupplier();

    static ExternalStorageStateSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getExternalStorageState();
    }
}
