package cn.zenbedex.android.device.collect;

import android.content.Context;

final class ContextRegionHandler implements ProviderSource.InfoSupplier {
    private final Context context;

    private ContextRegionHandler(Context source) {
        this.context = source;
    }

    static ContextRegionHandler create(Context source) {
        return new ContextRegionHandler(source);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getBluetoothMac(context);
    }
}
