package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * Supplies the device info that is read with the help of a context.
 */
final class ContextInfoHandler implements ProviderSource.InfoSupplier {

    private Context context;

    private ContextInfoHandler(Context context) {
        this.context = context;
    }

    public static ContextInfoHandler create(Context context) {
        return new ContextInfoHandler(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getInstallTimes(context);
    }
}
