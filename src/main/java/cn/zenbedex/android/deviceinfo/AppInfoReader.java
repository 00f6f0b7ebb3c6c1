package cn.zenbedex.android.deviceinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息查询
 */
public class AppInfoReader extends ReflectiveBase {

    static {
        decode("", 106);
    }

    public AppInfoReader(Class targetClass) {
        super(targetClass);
        decode("", 51);
        decode("", 88);
    }

    // 解码内嵌的加密字符串
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x43);
            bytes[0] ^= 0x37;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @param context 参数
     * @param am      系统接口
     */
    public final String getRunningProcess(Context context, ActivityManager am) {
        return (String) invokeDeclaredMethod(decode("", 73), new Class[]{}, new Object[]{});
    }

    /**
     * @param pm          应用管理
     * @param packageName 包名
     */
    public final PackageInfo getPackageInfo(PackageManager pm, String packageName) {
        return (PackageInfo) invokeDeclaredMethod(decode("", 87), new Class[]{PackageManager.class, String.class}, pm, packageName);
    }

    /**
     * @param context 上下文
     */
    public final String getVersionName(Context context) {
        return (String) invokeDeclaredMethod(decode("", 82), new Class[]{}, new Object[]{});
    }

    public final String getAppName() {
        return (String) invokeMethod(decode("", 45));
    }
}
