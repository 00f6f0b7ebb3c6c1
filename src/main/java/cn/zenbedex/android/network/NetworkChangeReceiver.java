/*
 * Keeps one shared broadcast receiver that tracks the network type reported by NetworkTypeHelper
 * and tells registered listeners about a change. register installs the instance held by
 * InstanceHolder and passes any sticky intent it gets back straight to onReceive. It then sets a
 * static flag that unregister checks before removing the receiver. addListener adds to the shared
 * instance's list and skips null and entries already present. onReceive compares each new type
 * with the last one seen and calls onNetworkChanged on every listener only when connected and the
 * previous type was 0.
 */
package cn.zenbedex.android.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.zenbedex.android.collector.util.NetworkTypeHelper;

import java.util.ArrayList;
import java.util.List;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Starts at -1 so the first matching broadcast always counts as a change, yet notifies nobody
     * because -1 is not 0.
     */
    private int lastNetworkType;
    /**
     * Raw list of NetworkListener objects; addListener is the only code that adds to it, which the
     * cast in onReceive relies on.
     */
    private List listeners;
    private static boolean registered = false;

    public NetworkChangeReceiver() {
        listeners = new ArrayList();
        lastNetworkType = -1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any failure inside, including a bad cast, is swallowed and leaves lastNetworkType as it
        // was.
        try {
            // A null intent or an action other than the decoded string leaves the stored type
            // untouched.
            if (intent == null || !decodeString("", 91).equals(intent.getAction()))
                return;
            int type = NetworkTypeHelper.getNetworkType(context);
            if (lastNetworkType != type) {
                if (NetworkTypeHelper.isNetworkConnected(context)) {
                    for (Object listener : listeners) {
                    }

                    // Listeners are only notified when the previous network type was 0.
                    if (lastNetworkType == 0) {
                        for (Object item : listeners) {
                            NetworkListener networkListener = (NetworkListener) item;
                            if (networkListener != null) {
                                networkListener.onNetworkChanged();
                            }
                        }
                    }
                } else {
                    for (Object listener : listeners) {
                    }
                }
                // Stored whether connected or not; for example, last 0 then type 1 while connected
                // notifies listeners and stores 1, so a repeat broadcast of type 1 does nothing.
                lastNetworkType = type;
            }
        } catch (Throwable throwable) { }
    }

    // Hex-decodes the string and reverses a chained XOR keyed by the given value.
    private static String decodeString(String encoded, int key) {
        try {
            // Each pair of characters becomes one byte, high nibble first, taken from the
            // character's index in the lookup string; an odd last character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The first byte is unmasked by a fixed constant, and each later byte by the previous
            // decoded byte and the key-derived mask.
            byte mask = (byte) (key ^ 0x2f);
            bytes[0] ^= 0x19;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void register(Context context) {
        IntentFilter intentfilter = new IntentFilter(decodeString("", 17));
        // The decoded second string is the permission a sender must hold; a non-null result is the
        // last sticky broadcast for the filter.
        Intent intent = context.registerReceiver(InstanceHolder.INSTANCE, intentfilter, decodeString("",
                82), null);
        if (intent != null)
            InstanceHolder.INSTANCE.onReceive(context, intent);
        // Set even when no sticky intent came back, so unregister can always undo a completed
        // register.
        registered = true;
    }

    public static void addListener(NetworkListener networkListener) {
        if (networkListener == null)
            return;
        if (!InstanceHolder.INSTANCE.listeners.contains(networkListener))
            InstanceHolder.INSTANCE.listeners.add(networkListener);
    }

    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(InstanceHolder.INSTANCE);
            registered = false;
        }
    }

    public static interface NetworkListener {

        public abstract void onNetworkChanged();
    }

    static final class InstanceHolder {

        private static final NetworkChangeReceiver INSTANCE = new NetworkChangeReceiver();

    }

}
