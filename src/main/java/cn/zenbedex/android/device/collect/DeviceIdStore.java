/*
 * Keeps one process-wide device id in a singleton and restores it from two persisted copies: first
 * a preference entry, then a file in the app's files directory. Static helpers write either copy,
 * and saveDeviceIdAsync hands the work to a SaveDeviceIdTask on a new thread once an id is set.
 * Key and file names are built by decode at runtime.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.zenbedex.android.util.PrefsHelper;
import cn.zenbedex.android.collector.util.CacheSync;
import cn.zenbedex.android.collector.util.FileStore;

public final class DeviceIdStore {

    private static final DeviceIdStore instance;
    /**
     * This is the cached id. Null or empty means it is not yet known, and loadDeviceId refills it
     * only in that case.
     */
    String deviceId = null;

    static {
        decode("", 124);
        decode("", 70);
        decode("", 118);
        instance = new DeviceIdStore();
    }

    private DeviceIdStore() {
    }

    // Decodes a pair-encoded string, undoing a chained XOR with the given key
    static String decode(String s, int key) {
        try {
            // Each output byte takes two input characters, each mapped by indexOf to a 4-bit value
            // with the high nibble first. A trailing odd character is ignored.
            int len = s.length() / 2;
            char[] a = s.toCharArray();
            byte[] result = new byte[len];
            int i;
            for (i = 0; i < len; i++) {
                int pos = i << 1;
                int high = "".indexOf(a[pos]) << 4;
                result[i] = (byte) ("".indexOf(a[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x3e);
            result[0] ^= 0x39;
            byte tmp = result[0];
            // Each byte is XORed with the already decoded previous byte and the mask, so bytes
            // must be undone in order from index 1.
            for (i = 1; i < len; i++) {
                result[i] = (byte) (tmp ^ result[i] ^ mask);
                tmp = result[i];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static DeviceIdStore getInstance() {
        return instance;
    }

    public String loadDeviceId(Context context) {
        if (context == null) {
            return null;
        }

        // The migration and the file relocation below run on every load, even when a cached id is
        // returned.
        CacheSync.migrateEntry(context, decode("", 16));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PrefsHelper.getString(context, CacheSync.appendToken(decode("", 118)), "");
            // An empty stored value becomes null again, so the file fallback below is tried.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = null;
            }
        }
        CacheSync.relocateFile(context, new File(context.getFilesDir().getAbsolutePath(), decode("", 46)).getAbsolutePath(), decode("", 84));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = FileStore.readFile(new File(context.getFilesDir().getAbsolutePath(), CacheSync.appendToken(decode("", 55))));
        }

        return deviceId;
    }

    static void saveToPrefs(Context context, String deviceId) {
        PrefsHelper.putString(context, CacheSync.appendToken(decode("", 29)), deviceId);
    }

    static void saveToFile(Context context, String deviceId) {
        FileStore.writeFile(new File(context.getFilesDir().getAbsolutePath(), CacheSync.appendToken(decode("", 37))), deviceId);
    }

    public void setDeviceId(String deviceId) {
        // Null or empty ids are ignored, leaving any earlier id in place.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        this.deviceId = deviceId;
    }

    public void saveDeviceIdAsync(Context context) {
        // Nothing is written until an id exists. The task gets this store and the context.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        Thread t = new Thread(new SaveDeviceIdTask(this, context));
        t.setName(decode("", 1));
        t.start();
    }
}
