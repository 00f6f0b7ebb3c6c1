package cn.zenbedex.android.deviceinfo;

import android.content.Context;

/**
 * 事件方法
 */
public class EventReporter extends ReflectiveBase {

    static {
        decode("", 4);
    }

    public EventReporter(Class targetClass) {
        super(targetClass);
        decode("", 3);
        decode("", 10);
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
            byte mask = (byte) (key ^ 0x2f);
            bytes[0] ^= 6;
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
     * 事件上传，类型固定传1
     *
     * @param para 事件携带数据
     */
    public final void report(Context context, int type, final String apiKey, String para) {
        invokeMethod(decode("", 126), context, 1, apiKey, para);
    }

    public final void sendEvent(String action) {
        invokeMethod(decode("", 106), action);
    }
}
