/*
 * Raw HashMap filled at construction with ten put calls, each key and value produced by
 * decodeString with its own seed; the agent argument is unused. Because put replaces, keys that
 * decode alike leave fewer entries, and the later value is kept.
 */
package cn.zenbedex.android.fingerprint;

import java.util.HashMap;

final class KeyAliasMap extends HashMap {
    KeyAliasMap(FingerprintAgent agent) {
        put(decodeString("", 106), decodeString("", 60));
        put(decodeString("", 37), decodeString("", 53));
        put(decodeString("", 88), decodeString("", 111));
        put(decodeString("", 8), decodeString("", 6));
        put(decodeString("", 118), decodeString("", 8));
        put(decodeString("", 95), decodeString("", 42));
        put(decodeString("", 100), decodeString("", 78));
        put(decodeString("", 69), decodeString("", 58));
        put(decodeString("", 15), decodeString("", 41));
        put(decodeString("", 70), decodeString("", 28));
    }

    // Decodes a string stored as character pairs, chained with XOR.
    private static String decodeString(String encoded, int seed) {
        try {
            char[] data = encoded.toCharArray();
            // Halving the length drops an odd trailing character.
            byte[] result = new byte[(data.length / 2)];
            for (int i = 0; i < result.length; i++) {
                result[i] = (byte) ("".indexOf(data[i * 2]) << 4);
                result[i] = (byte) ("".indexOf(data[(i * 2) + 1]) | result[i]);
            }
            // The seed sets the chaining key; for example, seed 106 gives 106 ^ 96 = 10. The first
            // byte is always XORed with 105.
            byte key = (byte) (seed ^ 96);
            result[0] = (byte) (result[0] ^ 105);
            byte prev = result[0];
            for (int i2 = 1; i2 < result.length; i2++) {
                result[i2] = (byte) ((result[i2] ^ prev) ^ key);
                prev = result[i2];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
