package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Map;

/**
 * 电话硬件数据获取
 */
public class TelephonyReader extends ReflectiveBase {

    static {
        decode("", 41);
    }

    public TelephonyReader(Class targetClass) {
        super(targetClass);
        decode("", 17);
        decode("", 89);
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
            byte mask = (byte) (key ^ 0x1c);
            bytes[0] ^= 0x3f;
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

    public final String getDeviceId(Context context) {
        return (String) invokeMethod(decode("", 90), new Object[]{});
    }

    /**
     * @param tm 参数
     */
    public final Map getSimInfo(Context context, TelephonyManager tm) {
        return (Map) invokeMethod(decode("", 68), context, null, tm);
    }
}
