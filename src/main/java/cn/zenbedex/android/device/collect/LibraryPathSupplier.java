package cn.zenbedex.android.device.collect;

final class LibraryPathSupplier implements ProviderSource.InfoSupplier {

    private static LibraryPathSupplier INSTANCE = new LibraryPathSupplier();

    static LibraryPathSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getLibraryPath();
    }
}
