package cn.zenbedex.android.device.collect;

final class InputDevicesSupplier implements ProviderSource.InfoSupplier {

    private static InputDevicesSupplier instance = new InputDevicesSupplier();

    static InputDevicesSupplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getInputDevices();
    }
}
