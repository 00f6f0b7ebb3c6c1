package cn.zenbedex.android.device.collect;

/**
 * Shared supplier of the platform name.
 */
final class SingletonInvokeHandler implements ProviderSource.InfoSupplier {

    private static SingletonInvokeHandler INSTANCE = new SingletonInvokeHandler();

    static SingletonInvokeHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getPlatformName();
    }
}
