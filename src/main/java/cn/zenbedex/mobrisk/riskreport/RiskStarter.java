/*
 * Starts an outside component by reflection. init calls one static method that takes no arguments;
 * start loads a class once and calls two static methods on it in a fixed order. Names come from
 * decode, and each entry point logs any Throwable as a warning instead of letting it escape.
 */
package cn.zenbedex.mobrisk.riskreport;

import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.util.AppContextHolder;
import cn.zenbedex.mobrisk.util.DebugLog;
import cn.zenbedex.mobrisk.util.ReflectUtils;

public class RiskStarter {

    // Hex-decodes the input, then XOR-chains every byte after the first with its predecessor and the key
    private static String decode(String encoded, int key) {
        try {
            byte[] bytes = hexToBytes(encoded);
            // With key 32 the mask is 32 ^ 47 = 15; the first byte instead gets a fixed XOR with
            // 27.
            byte mask = (byte) (key ^ 47);
            bytes[0] = (byte) (bytes[0] ^ 27);
            byte previous = bytes[0];
            for (int index = 1; index < bytes.length; ++index) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void init() {
        try {
            ReflectUtils.invokeMethodByClassName(decode("", 32), null, decode("", 24), new Object[0]);
        } catch (Throwable e) {
            DebugLog.warn(decode("", 101) + e.toString());
        }

    }

    /**
     * The call passed false runs before the call given the context, partner code and country. If
     * the first throws, the second is skipped, and a null option fails inside the try, where it is
     * only logged.
     */
    public static void start(TDRiskOption option) {
        try {
            Class<?> starterClz = Class.forName(decode("", 5));
            ReflectUtils.invokeMethod(starterClz, null, decode("", 21), new Object[]{false});

            ReflectUtils.invokeMethod(starterClz, null, decode("", 55), new Object[]{AppContextHolder.getAppContext(), option.getPartnerCode(), option.getCountry()});
        } catch (Throwable e) {
            DebugLog.warn(decode("", 6) + e.toString());
        }

    }

    private static byte[] hexToBytes(String hex) {
        int length = hex.length() / 2;
        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[length];

        for (int index = 0; index < length; ++index) {
            bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
        }

        return bytes;
    }
}
