/*
 * Wraps Android SharedPreferences with static helpers that read, write and remove int and string
 * values in one private preferences file. The file name starts as a value decoded in the static
 * initializer and can be replaced through setPrefsName. After that, every helper except
 * getStringFromPrefs uses the new file. Writes go through apply, so they reach memory at once and
 * disk asynchronously.
 */
package cn.zenbedex.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PrefsHelper {
    /**
     * Shared by all helpers; switching it after values were written hides them from later reads,
     * which open the new file.
     */
    private static String prefsName;

    static {
        decodeString("", 112);
        decodeString("", 64);
        prefsName = decodeString("", 22);
    }

    /**
     * Ignores the class-level prefsName and reads from the file the caller names.
     */
    public static String getStringFromPrefs(Context context, String prefsName, String key, String defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }




    private static String decodeString(String encoded, int key) {
        try {
            final int len = encoded.length() / 2;
            final char[] chars = encoded.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                final int pos = i << 1;
                final int high = "".indexOf(chars[pos]) << 4;
                b[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The pad is the key XOR 0x21; for key 22 (0x16) it is 0x37.
            final byte pad = (byte) (key ^ 0x21);
            b[0] ^= 0x64;
            byte prev = b[0];
            for (int i = 1; i < len; i++) {
                b[i] = (byte) (prev ^ b[i] ^ pad);
                prev = b[i];
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * apply returns before the removal is written to disk; a null context throws
     * NullPointerException.
     */
    public static void removePref(Context context, String prefsKey) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit()
                .remove(prefsKey)
                .apply();
    }



    public static void putInt(Context context, String key, int value) {
        final SharedPreferences mPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        mPrefs.edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        final SharedPreferences mPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        mPrefs.edit().putString(key, value).apply();
    }

    public static void setPrefsName(String pname) {
        // Null or empty names are rejected, and the previous file name stays in use.
        if (TextUtils.isEmpty(pname)) {
            return;
        }

        prefsName = pname;
    }


    public static int getInt(Context context, String key, int defValue) {
        final SharedPreferences mPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return mPrefs.getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        final SharedPreferences mPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return mPrefs.getString(key, defValue);
    }

}
