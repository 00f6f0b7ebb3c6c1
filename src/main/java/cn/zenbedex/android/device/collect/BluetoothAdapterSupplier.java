/*
 * Fetches the default Bluetooth adapter anew on each invoke call, so devices without Bluetooth get
 * null.
 */
package cn.zenbedex.android.device.collect;

import android.bluetooth.BluetoothAdapter;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 获取默认蓝牙适配器
 */
final class BluetoothAdapterSupplier implements InvokeHandler {

    @Override
    public final Object invoke() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
