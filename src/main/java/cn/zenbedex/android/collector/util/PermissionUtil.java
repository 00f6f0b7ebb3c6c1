package cn.zenbedex.android.collector.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionUtil {

    public static boolean isApiBelow18(int sdkInt) {
        return sdkInt < Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean hasDefaultPermission(Context context) {
        return hasPermission(context, ENCRYPT_1);
    }

    public static boolean hasPermission(Context context, String permission) {
        final int perm = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    // any one entry granted is enough
    public static boolean hasAnyPermission(Context context, String... permissions) {
        boolean bRet = false;
        for (int i = 0; i < permissions.length; i++) {
            final int perm = context.checkPermission(permissions[i], android.os.Process.myPid(), android.os.Process.myUid());
            if (perm == PackageManager.PERMISSION_GRANTED) {
                bRet |= true;
            }
        }
        return bRet;
    }

    // every entry must be granted
    public static boolean hasAllPermissions(Context context, String... permissions) {
        for (int i = 0; i < permissions.length; i++) {
            final int perm = context.checkPermission(permissions[i], android.os.Process.myPid(), android.os.Process.myUid());
            if (perm != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // api level 门槛
    public static boolean isApiAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    static {
        decrypt("", 31);
        decrypt("", 119);
        decrypt("", 55);
        decrypt("", 65);
        decrypt("", 97);
        decrypt("", 111);
        decrypt("", 38);
        decrypt("", 105);
        decrypt("", 83);
        ENCRYPT_1 = decrypt("", 35);
    }

    private static String decrypt(String str, int key) {
        String result = "";
        try {
            byte[] bins = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            key = (key ^ 0x54) & 0xFF;
            for (int i = 0; i < bins.length; ++i) {
                int hin = "".indexOf(chars[i * 2]);
                int lin = "".indexOf(chars[i * 2 + 1]);
                byte bin = (byte) (hin << 4 | lin);
                if (i == 0) {
                    bins[i] = (byte) (bin ^ 0x5c);
                } else {
                    bins[i] = (byte) (bins[i - 1] ^ bin ^ key);
                }
            }

            result = new String(bins, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String ENCRYPT_1;
}
