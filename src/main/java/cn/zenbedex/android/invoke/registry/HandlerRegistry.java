/*
 * Builds a static map from string keys to Refreshable reader instances when the class loads, then
 * serves lookups from it. The static initializer creates the map and calls registerAll. For each
 * candidate, registerAll resolves a class by name, picks the handler that matches the reader type,
 * and stores the result through getOrCreate. An entry whose class cannot be loaded or built is
 * dropped without notice, so the map can hold fewer than six readers. All writes happen during
 * class initialization, so getHandler and listHandlers only read a fully built map.
 */
package cn.zenbedex.android.invoke.registry;

import android.text.TextUtils;

import cn.zenbedex.android.deviceinfo.AppInfoReader;
import cn.zenbedex.android.deviceinfo.EventReporter;
import cn.zenbedex.android.deviceinfo.NetworkInfoReader;
import cn.zenbedex.android.deviceinfo.Refreshable;
import cn.zenbedex.android.deviceinfo.SensorReader;
import cn.zenbedex.android.deviceinfo.TelephonyReader;
import cn.zenbedex.android.deviceinfo.WifiDetailReader;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HandlerRegistry {

    private static final Map registry;

    static {
        decode("", 27);
        // The map must exist before registerAll runs, because getOrCreate writes into it.
        registry = new HashMap();
        registerAll();
    }


    // Decodes a hex-encoded, XOR-chained string; returns "" on failure.
    private static String decode(String str, int i) {
        try {
            String encryptString = "";
            // Every two input characters make one byte. The position of the first character in the
            // lookup string gives the high nibble, and the second gives the low nibble.
            int len = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[len];
            for (int i3 = 0; i3 < len; i3++) {
                int i4 = i3 << 1;
                bArr[i3] = (byte) ((encryptString.indexOf(charArray[i4]) << 4) | encryptString.indexOf(charArray[i4 + 1]));
            }
            // The key byte comes from the caller's integer, so each call site's number selects its
            // own key.
            byte encryptByte = (byte) (i ^ 121);
            byte encryptByte3 = (byte) (bArr[0] ^ 106);
            bArr[0] = encryptByte3;
            byte encryptByte2 = encryptByte3;
            // Each byte is XORed with the previous decoded byte and the key, so every output byte
            // depends on all the bytes before it.
            for (int i5 = 1; i5 < len; i5++) {
                byte b = (byte) ((encryptByte2 ^ bArr[i5]) ^ encryptByte);
                bArr[i5] = b;
                encryptByte2 = b;
            }

            return new String(bArr, encryptString);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void registerAll() {
        // LinkedHashMap keeps insertion order, so the classes are resolved and registered in the
        // order listed. Each key is a class name for Class.forName, and the value is the reader
        // type that selects the handler.
        Map map = new LinkedHashMap(9);
        map.put(decode("", 71), AppInfoReader.class);
        map.put(decode("", 60), TelephonyReader.class);
        map.put(decode("", 118), EventReporter.class);
        map.put(decode("", 124), NetworkInfoReader.class);
        map.put(decode("", 90), WifiDetailReader.class);
        map.put(decode("", 108), SensorReader.class);
        InvokeHandler invokeHandler;
        for (Iterator<Map.Entry<String,Class>> iterator = map.entrySet().iterator();;) {
            if(!iterator.hasNext()){
                break;
            }
            Map.Entry<String,Class> mapEntry =  iterator.next();
            // Any exception while resolving or constructing drops only this entry, and the loop
            // moves on to the next one.
            try {
                String packageName = "";
                // If the class cannot be found, this throws and the catch below skips the entry.
                Class target = Class.forName(mapEntry.getKey());
                // The registry key is taken from a separate decoded string, not from the class
                // name used to load the class. Lookups must use that key.
                if (AppInfoReader.class.equals(mapEntry.getValue())) {
                    packageName = decode("", 83);
                    invokeHandler = new AppInfoInvokeHandler(target);
                } else if (TelephonyReader.class.equals(mapEntry.getValue())) {
                    packageName = decode("", 1);
                    invokeHandler = new TelephonyInvokeHandler(target);
                } else if (EventReporter.class.equals(mapEntry.getValue())) {
                    packageName = decode("", 67);
                    invokeHandler = new EventInvokeHandler(target);
                } else if (NetworkInfoReader.class.equals(mapEntry.getValue())) {
                    packageName = decode("", 87);
                    invokeHandler = new NetworkInfoInvokeHandler(target);
                } else if (WifiDetailReader.class.equals(mapEntry.getValue())) {
                    packageName = decode("", 126);
                    invokeHandler = new WifiDetailInvokeHandler(target);
                } else if (SensorReader.class.equals(mapEntry.getValue())) {
                    packageName = decode("", 26);
                    invokeHandler = new SensorInvokeHandler(target);
                } else {
                    // With the six entries above, every value matches a branch, so this branch is
                    // not reached.
                    continue;
                }

                // The returned reader is ignored. If the key is already taken, the existing reader
                // is kept.
                getOrCreate(packageName, invokeHandler);
            } catch (Exception e) {
            }
        }

    }

    private static Refreshable getOrCreate(String packageName, InvokeHandler invokeHandler) {
        // The first reader registered under a key wins. A null result from invoke is not stored,
        // so a later handler with the same key can still fill the slot.
        Refreshable refreshable = (Refreshable) registry.get(packageName);
        if (refreshable == null) {
            refreshable = (Refreshable) invokeHandler.invoke();
            if (refreshable != null) {
                registry.put(packageName, refreshable);
            }
        }
        return refreshable;
    }

    public static Refreshable getHandler(String packageName) {
        // A null or empty key returns null without touching the map. An unknown key also returns
        // null.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        return (Refreshable) registry.get(packageName);
    }

    public static List listHandlers() {
        // An empty registry returns null, not an empty list. The order follows HashMap iteration,
        // not registration order.
        List arrayList = null;
        Iterator<Map.Entry<String, Refreshable>> it = registry.entrySet().iterator();
        while (it.hasNext()) {
            Refreshable refreshable = it.next().getValue();
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            arrayList.add(refreshable);
        }
        return arrayList;
    }
}
