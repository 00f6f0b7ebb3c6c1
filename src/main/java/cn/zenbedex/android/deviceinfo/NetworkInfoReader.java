package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.config.SdkConfig;

/**
 * 网络信息查询
 */
public class NetworkInfoReader extends ReflectiveBase {

    static {
        decode("", 107);
    }

    public NetworkInfoReader(Class targetClass) {
        super(targetClass);
        decode("", 90);
        decode("", 39);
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
            byte mask = (byte) (key ^ 0x3f);
            bytes[0] ^= 0x69;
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
     * @param context 上下文
     * @param lm      定位管理器
     */
    public final String getLocationProvider(Context context, LocationManager lm) {
        return (String) invokeMethod(decode("", 28), context, lm, SdkConfig.enableUpload, 53);
    }


    /**
     * @param wInfo WIFI对象
     */
    public final String getBssid(WifiInfo wInfo) {
        return (String) invokeMethod(decode("", 71), new Object[]{});
    }

    /**
     * @param wm WIFI管理器
     */
    public final String getMacAddress(WifiManager wm) {
        return (String) invokeMethod(decode("", 11), new Object[]{});
    }
}
