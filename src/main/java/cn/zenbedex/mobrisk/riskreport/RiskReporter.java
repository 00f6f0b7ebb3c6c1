/*
 * Maps a command string to a value and passes it to two static methods found by reflection. Every
 * class, method and message name comes from decode at run time. report drives the flow, and decode
 * relies on hexToBytes; none of them keeps state between calls.
 */
package cn.zenbedex.mobrisk.riskreport;

import android.text.TextUtils;

import cn.zenbedex.mobrisk.util.AppContextHolder;
import cn.zenbedex.mobrisk.util.AppVersion;
import cn.zenbedex.mobrisk.util.DebugLog;
import cn.zenbedex.mobrisk.util.ReflectUtils;

public class RiskReporter {
    // Hex-decodes the input, then XOR-chains every byte after the first with its predecessor and the key
    private static String decode(String encoded, int key) {
        try {
            byte[] bytes = hexToBytes(encoded);
            // With key 40 the mask is 40 ^ 33 = 9; the first byte gets a fixed XOR with 64 and no
            // mask.
            byte mask = (byte) (key ^ 33);
            bytes[0] = (byte) (bytes[0] ^ 64);
            byte previous = bytes[0];
            for (int index = 1; index < bytes.length; ++index) {
                // Mixes in the already decoded previous byte, so decoding has to run left to
                // right, and one wrong byte corrupts every byte after it.
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void report(String cmd) {
        String app = null;
        // A null or empty cmd does nothing. Otherwise the first matching branch sets app, and the
        // branches for keys 57 and 34 produce the same value.
        if (!TextUtils.isEmpty(cmd)) {
            if (cmd.equals(decode("", 40))) {
                app = decode("", 34);
            } else if (cmd.equals(decode("", 57))) {
                app = decode("", 121);
            } else if (cmd.equals(decode("", 34))) {
                app = decode("", 121);
            } else if (cmd.equals(decode("", 75))) {
                app = decode("", 36);
            } else if (cmd.equals(decode("", 63))) {
                app = decode("", 9);
            }

            if (app == null) {
                DebugLog.warn(decode("", 48) + cmd);
            } else {
                // Any Throwable is swallowed without logging, so if the first call fails, the
                // second never runs.
                try {
                    ReflectUtils.invokeMethodByClassName(decode("", 6), null, decode("", 58), new Object[]{app});
                    ReflectUtils.invokeMethodByClassName(decode("", 82), null, decode("", 65), new Object[]{AppContextHolder.getAppContext(), 0, decode("", 79), AppVersion.getVersionName(AppContextHolder.getAppContext())});
                } catch (Throwable e) {
                }
            }

        }
    }

    private static byte[] hexToBytes(String hex) {
        // An odd trailing character is dropped. Each pair yields one byte from the two characters'
        // positions in the lookup string, high nibble first, so positions 4 and 1 give 0x41.
        int length = hex.length() / 2;
        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[length];

        for (int index = 0; index < length; ++index) {
            bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
        }

        return bytes;
    }
}
