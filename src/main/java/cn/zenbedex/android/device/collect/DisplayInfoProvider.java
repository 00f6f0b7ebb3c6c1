package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.util.AppEnvironment;

final class DisplayInfoProvider implements ProviderSource.InfoSupplier {

    public static DisplayInfoProvider getInstance() {
        return new DisplayInfoProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getInputMethods(AppEnvironment.getAppContext());
    }
}
