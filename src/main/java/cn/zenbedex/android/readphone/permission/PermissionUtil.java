/*
 * Answers two runtime questions for callers: whether the current process holds a permission,
 * checked through checkPermission with the process's own pid and uid, and whether the device's API
 * level is at least a given value. The permission name is kept encoded and is decoded on demand by
 * a private helper.
 */
package cn.zenbedex.android.readphone.permission;

import android.content.Context;
import android.os.Build;

public final class PermissionUtil {
    static {
        decodeString("", 63);
        decodeString("", 9);
    }

    public static boolean hasPermission(Context context) {
        // checkPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when the
        // permission is granted. Any other result, such as PERMISSION_DENIED (-1), gives false.
        return context.checkPermission(decodeString("", 60), android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    public static boolean isMarshmallowOrLater(int sdkInt) {
        // The test is inclusive: SDK_INT 23 with sdkInt 23 gives true, and SDK_INT 22 with sdkInt
        // 23 gives false.
        return Build.VERSION.SDK_INT >= sdkInt;
    }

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
            // The first byte is unmasked with a fixed key only and then seeds the chain below.
            byteArray[0] = (byte) (byteArray[0] ^ 21);
            byte b = byteArray[0];
            for (int i4 = 1; i4 < byteArray.length; i4++) {
                // Each byte is XORed with the previously decoded byte and the low byte of i, so
                // the bytes can only be decoded in order from the front.
                byteArray[i4] = (byte) ((byteArray[i4] ^ b) ^ ((byte) i));
                b = byteArray[i4];
            }
            str = new String(byteArray, "");
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
}
