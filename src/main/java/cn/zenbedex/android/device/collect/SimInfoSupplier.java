/*
 * Supplier that keeps a Context and passes it to DeviceInfoCollector.getSimInfo on every get; any
 * Throwable from that call propagates out of get unchanged.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

final class SimInfoSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private SimInfoSupplier(Context context) {
        this.context = context;
    }

    public static SimInfoSupplier create(Context context) {
        return new SimInfoSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSimInfo(context);
    }
}
