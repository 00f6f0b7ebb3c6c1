package cn.zenbedex.android.device.collect;

final class VmVendorSupplier implements ProviderSource.InfoSupplier {

    private static final VmVendorSupplier instance = new VmVendorSupplier();

    static VmVendorSupplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getVmVendor();
    }

}
