/*
 * Exposes DeviceInfoCollector.getSystemProperties as a stateless InfoSupplier, through one
 * instance created when the class loads. Each get() computes the properties again.
 */
package cn.zenbedex.android.device.collect;

final class SystemPropertiesProvider implements ProviderSource.InfoSupplier {
    private static SystemPropertiesProvider instance = new SystemPropertiesProvider();

    static SystemPropertiesProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getSystemProperties();
    }
}
