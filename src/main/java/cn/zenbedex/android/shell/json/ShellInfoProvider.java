/*
 * Reads two stored codes from preferences. Each getter first has CacheSync migrate an encoded
 * entry for the context, and then reads the value under an encoded key with a token appended by
 * CacheSync.appendToken. A stored or missing empty value comes back as null, and the two code
 * getters also return null for a null context.
 */
package cn.zenbedex.android.shell.json;

import android.content.Context;

import cn.zenbedex.android.collector.util.CacheSync;
import cn.zenbedex.android.util.PrefsHelper;

public final class ShellInfoProvider {
    // Hex-decodes the input, then undoes a chained XOR keyed by i.
    private static String decodeString(String param, int i) {
        String str = "";
        try {
            byte[] byteArray = new byte[param.length() / 2];
            char[] charArray = param.toCharArray();
            for (int i2 = 0; i2 < byteArray.length; i2++) {
                int i3 = i2 << 1;
                byteArray[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byteArray[0] = (byte) (byteArray[0] ^ 24);
            byte b = byteArray[0];
            for (int i4 = 1; i4 < byteArray.length; i4++) {
                // The per-byte key is i XOR 49, and the first byte is unmasked with 24.
                byteArray[i4] = (byte) ((byteArray[i4] ^ b) ^ ((byte) (i ^ 49)));
                b = byteArray[i4];
            }
            str = new String(byteArray, "");
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String getDeviceCode(Context context) {
        if (context == null) {
            return null;
        }
        if (context == null) {
            return null;
        }
        // Migration runs on every call, before the lookup.
        CacheSync.migrateEntry(context, decodeString("", 7));
        return readStoredValue(context, CacheSync.appendToken(decodeString("", 112)));
    }

    public static String getSecondaryCode(Context context) {
        if (context == null) {
            return null;
        }
        CacheSync.migrateEntry(context, decodeString("", 105));
        return readStoredValue(context, CacheSync.appendToken(decodeString("", 31)));
    }

    private static String readStoredValue(Context context, String key) {
        // Missing keys default to "", which maps to null just like a stored empty value.
        String value = PrefsHelper.getString(context, key, "");
        if ("".equals(value)) {
            return null;
        }
        return value;
    }

    /**
     * Reads the key exactly as given, with no migration and no appended token, unlike the two code
     * getters.
     */
    public static String getCachedValue(Context context, String keyName) {
        return readStoredValue(context, keyName);
    }
}
