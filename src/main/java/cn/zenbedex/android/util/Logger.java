/*
 * Writes Android log messages at error, info and warning level under tags produced by the local
 * decodeString, which runs again on every call. Warnings carry a prefix with the calling thread's
 * name. setup has an empty body, and the static initializer decodes one value and discards it.
 */
package cn.zenbedex.android.util;

import android.util.Log;

import java.util.Locale;

public final class Logger {

    static {
        decodeString("", 114);
    }

    public static void setup() {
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
            // The pad is the key XOR 0x65; for key 108 (0x6C) it is 0x09.
            final byte pad = (byte) (key ^ 0x65);
            b[0] ^= 0x4f;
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


    public static void logError(String message) {
        Log.e(decodeString("", 108), message);
    }

    public static void logInfo(String message) {
        Log.i(decodeString("", 91), message);
    }

    public static void logWarning(String pattern, Object... arguments) {
        // Builds a prefix containing the current thread name, then formats that prefix together
        // with pattern against the arguments. Locale.US keeps number formatting the same whatever
        // the device locale.
        final String dbgMsg = String.format(Locale.US, decodeString("", 123), Thread.currentThread().getName());
        final String message = String.format(Locale.US, dbgMsg + pattern, arguments);
        Log.w(decodeString("", 62), message);
    }

}
