package cn.zenbedex.android.device.collect;

import android.content.Context;

final class BluetoothSupplier implements ProviderSource.InfoSupplier {
    private Context context;

    private BluetoothSupplier(Context context) {
        this.context = context;
    }

    public static BluetoothSupplier create(Context context) {
        return new BluetoothSupplier(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getBluetoothMac(context);
    }
}
