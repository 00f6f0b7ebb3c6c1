package cn.zenbedex.android.device.collect;

import android.content.Context;

final class BluetoothSupplier implements ProviderSource.InfoSupplier {
    private final Context context;

    private BluetoothSupplier(Context source) {
        this.context = source;
    }

    static BluetoothSupplier create(Context source) {
        return new BluetoothSupplier(source);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getBluetoothMac(context);
    }
}
