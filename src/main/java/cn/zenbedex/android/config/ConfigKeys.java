/*
 * Holds seven public static string constants that SdkConfig copies when it initializes. The static
 * initializer first runs a series of decodeString calls and then assigns every constant. Because
 * the constants are final, that block is the only place they can be set, and it runs the first
 * time any class reads them.
 */
package cn.zenbedex.android.config;

public final class ConfigKeys {
    public static final String partnerCode;
    public static final String enterpriseUrl;
    public static final String prefNameLog;
    public static final String domain;
    public static final String environment;
    public static final String appName;
    public static final String appKey;

    static {
        // decoded values are discarded; every key stays null
        decodeString("", 105);
        decodeString("", 7);
        decodeString("", 31);
        decodeString("", 49);
        decodeString("", 59);
        decodeString("", 28);
        decodeString("", 36);
        decodeString("", 25);
        decodeString("", 84);
        decodeString("", 46);
        decodeString("", 18);
        decodeString("", 62);
        decodeString("", 86);
        decodeString("", 70);
        decodeString("", 56);
        decodeString("", 48);
        decodeString("", 75);
        decodeString("", 26);
        decodeString("", 110);
        decodeString("", 8);
        decodeString("", 47);
        decodeString("", 89);
        decodeString("", 80);
        decodeString("", 11);
        decodeString("", 124);
        decodeString("", 33);
        decodeString("", 82);
        decodeString("", 55);
        decodeString("", 69);
        decodeString("", 69);
        decodeString("", 80);
        decodeString("", 124);
        decodeString("", 79);
        decodeString("", 101);
        decodeString("", 125);
        decodeString("", 12);
        decodeString("", 86);
        decodeString("", 118);
        decodeString("", 68);
        decodeString("", 110);
        decodeString("", 2);
        decodeString("", 68);
        decodeString("", 91);
        decodeString("", 58);
        // Java requires each blank final static field to be assigned exactly once in the static
        // initializer, so removing any of these assignments would stop the class from compiling.
        partnerCode = null;
        enterpriseUrl = null;
        prefNameLog = null;
        domain = null;
        environment = null;
        appName = null;
        appKey = null;
    }

    /**
     * Turns a string of character pairs into bytes: each pair gives a high and a low nibble looked
     * up in a character table, the first byte is XORed with 0x13, and each later byte is XORed
     * with the previous decoded byte and a pad. Any exception is printed and an empty string is
     * returned instead.
     */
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
            // The pad mixes the key with 0x30; for key 105 (0x69) it is 0x59.
            final byte pad = (byte) (key ^ 0x30);
            b[0] ^= 0x13;
            byte prev = b[0];
            for (int i = 1; i < len; i++) {
                // Chaining on prev makes each output byte depend on every byte before it, so the
                // bytes must be processed strictly left to right.
                b[i] = (byte) (prev ^ b[i] ^ pad);
                prev = b[i];
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
