package cn.zenbedex.android.device.collect;

final class ThreadInfoSupplier implements ProviderSource.InfoSupplier {
    private static ThreadInfoSupplier instance = new ThreadInfoSupplier();

    static ThreadInfoSupplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getThreadInfo();
    }

}
