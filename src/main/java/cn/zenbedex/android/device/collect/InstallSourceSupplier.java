package cn.zenbedex.android.device.collect;

import android.content.Context;

final class InstallSourceSupplier implements ProviderSource.InfoSupplier {

    private Context context;

    public static InstallSourceSupplier create(Context context) {
        return new InstallSourceSupplier(context);
    }

    private InstallSourceSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getInstallSource(context);
    }
}
