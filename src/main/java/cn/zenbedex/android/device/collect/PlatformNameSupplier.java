package cn.zenbedex.android.device.collect;

/**
 * Shared supplier of the platform name.
 */
final class PlatformNameSupplier implements ProviderSource.InfoSupplier {

    private static PlatformNameSupplier INSTANCE = new PlatformNameSupplier();

    static PlatformNameSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getPlatformName();
    }
}
