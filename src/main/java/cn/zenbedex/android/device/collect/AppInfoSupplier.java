/*
 * Defers the DeviceInfoCollector.getAppInfo lookup for a stored Context until get is called.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

class AppInfoSupplier implements ProviderSource.InfoSupplier {

    private final Context context;

    private AppInfoSupplier(Context context) {

        this.context = context;
    }

    /**
     * Sole way to build one, as the constructor is private.
     */
    static AppInfoSupplier create(Context context) {


        return new AppInfoSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getAppInfo(context);
    }
}
