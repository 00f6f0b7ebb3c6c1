package cn.zenbedex.android.deviceinfo;

import android.hardware.SensorManager;

import java.util.List;

/**
 * 传感器通用方法
 */
public class SensorReader extends ReflectiveBase {

    static {
        decode("", 37);
    }

    public SensorReader(Class targetClass) {
        super(targetClass);
        decode("", 122);
        decode("", 112);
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
            byte mask = (byte) (key ^ 0x27);
            bytes[0] ^= 0x75;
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
     * @param sm 系统接口
     */
    public final List getSensorList(SensorManager sm) {
        return (List) invokeMethod(decode("", 30), new Object[]{});
    }

    /**
     * @return 结果为null时返回默认值
     */
    public final String getSensorName() {
        String sensorName = (String) invokeMethod(decode("", 119));
        if (null == sensorName) {
            sensorName = decode("", 55);
        }
        return sensorName;
    }

    /**
     * @return 结果为null时返回默认值
     */
    public final String getSensorVersion() {
        String deviceId = (String) invokeMethod(decode("", 43));
        if (null == deviceId) {
            deviceId = decode("", 56);
        }
        return deviceId;
    }

    /**
     * @return 结果为null时返回默认值
     */
    public final String getSensorVendor() {
        String uuid = (String) invokeMethod(decode("", 122));
        if (null == uuid) {
            uuid = decode("", 71);
        }
        return uuid;
    }

    /**
     * @return 结果为null时返回默认值
     */
    public final String getSensorType() {
        String androidVersion = (String) invokeMethod(decode("", 118));
        if (null == androidVersion) {
            androidVersion = decode("", 46);
        }
        return androidVersion;
    }

    /**
     * @return 结果为null时返回默认值
     */
    public final String getSensorInfo() {
        String softAPInfo = (String) invokeMethod(decode("", 78));
        if (null == softAPInfo) {
            softAPInfo = decode("", 113);
        }
        return softAPInfo;
    }

    /**
     * @param sm 系统接口
     */
    public final void registerListener(SensorManager sm) {
        invokeMethod(decode("", 72), new Object[]{});
    }

    /**
     * @param sm 系统接口
     */
    public final void unregisterListener(SensorManager sm) {
        invokeMethod(decode("", 9), new Object[]{});
    }
}
