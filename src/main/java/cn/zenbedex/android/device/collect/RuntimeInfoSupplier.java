/*
 * Supplier whose get returns DeviceInfoCollector.getRuntimeInfo(); getInstance builds a new
 * instance on every call rather than sharing one.
 */
package cn.zenbedex.android.device.collect;

final class RuntimeInfoSupplier implements ProviderSource.InfoSupplier {

    public static RuntimeInfoSupplier getInstance() {
        return new RuntimeInfoSupplier();
    }

    private RuntimeInfoSupplier() {
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getRuntimeInfo();
    }
}
