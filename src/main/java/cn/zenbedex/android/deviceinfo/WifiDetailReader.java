package cn.zenbedex.android.deviceinfo;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.config.SdkConfig;

/**
 * WIFI通用方法
 */
public class WifiDetailReader extends ReflectiveBase {

    static {
        decode("", 36);
    }

    public WifiDetailReader(Class targetClass) {
        super(targetClass);
        decode("", 3);
        decode("", 72);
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
            byte mask = (byte) (key ^ 0x3d);
            bytes[0] ^= 0x3d;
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
     * @param wifiInfo WiFi连接信息
     * @param property 目标属性
     */
    public final String getWifiProperty(WifiInfo wifiInfo, String property) {
        return (String) invokeMethod(decode("", 119), wifiInfo, property, SdkConfig.enableUpload);
    }
}
