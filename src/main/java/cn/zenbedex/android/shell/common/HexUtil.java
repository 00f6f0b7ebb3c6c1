/*
 * Renders a byte array as text. Each byte is formatted with an encoded format pattern under
 * Locale.US, and the pieces are joined in order, so an empty array gives an empty string. The
 * pattern is decoded by a private helper that ignores its second argument.
 */
package cn.zenbedex.android.shell.common;

import java.util.Locale;

public final class HexUtil {
    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        // The exit test sits inside an otherwise endless loop. A null array throws
        // NullPointerException at bytes.length.
        for (int i = 0; ; i++) {
            if (i >= bytes.length) {
                return builder.toString();
            }
            // The pattern is decoded again for every byte.
            String str = decodeString("", 108);
            Object[] args = new Object[1];
            args[0] = Byte.valueOf(bytes[i]);
            // Locale.US keeps the output independent of the device locale.
            builder.append(String.format(Locale.US, str, args));
        }
    }

    // Hex-decodes the input, then undoes a chained XOR with a fixed key.
    private static String decodeString(String param, int i) {
        try {
            byte[] byteArray = new byte[param.length() / 2];
            char[] charArray = param.toCharArray();
            for (int i2 = 0; i2 < byteArray.length; i2++) {
                int i3 = i2 << 1;
                byteArray[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byteArray[0] = (byte) (byteArray[0] ^ 38);
            byte b = byteArray[0];
            for (int i4 = 1; i4 < byteArray.length; i4++) {
                // Every byte uses the constant 94, so the argument i has no effect.
                byteArray[i4] = (byte) ((byteArray[i4] ^ b) ^ 94);
                b = byteArray[i4];
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
