package cn.zenbedex.android.device.collect;

import android.content.Context;

/**
 * Supplies the app's first install and last update times.
 */
final class InstallTimesSupplier implements ProviderSource.InfoSupplier {

    private Context context;

    private InstallTimesSupplier(Context context) {
        this.context = context;
    }

    public static InstallTimesSupplier create(Context context) {
        return new InstallTimesSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getInstallTimes(context);
    }
}
