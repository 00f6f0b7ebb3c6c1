package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.util.AppEnvironment;

final class InputMethodsSupplier implements ProviderSource.InfoSupplier {

    public static InputMethodsSupplier getInstance() {
        return new InputMethodsSupplier();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getInputMethods(AppEnvironment.getAppContext());
    }
}
