/*
 * Hands out one shared instance whose get returns DeviceInfoCollector.getBuildInfo().
 */
package cn.zenbedex.android.device.collect;

final class BuildInfoSupplier implements ProviderSource.InfoSupplier {

    /**
     * Built eagerly at class load and needs no Context.
     */
    private static BuildInfoSupplier INSTANCE = new BuildInfoSupplier();

    static ProviderSource.InfoSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getBuildInfo();
    }
}
