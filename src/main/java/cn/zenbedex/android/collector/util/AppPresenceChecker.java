package cn.zenbedex.android.collector.util;

import android.content.pm.PackageManager;

import cn.zenbedex.android.collector.ResultAggregator;

/**
 * Counts how many packages of a fixed list are found and returns true once
 * at least three of them are.
 */
public final class AppPresenceChecker {

    // Decodes a hex-encoded, XOR-chained string.
    private static String decodeString(final String s, final int key) {
        try {
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int chunk = i << 1;
                int hi = (("".indexOf(chars[chunk]) << 4)
                        | "".indexOf(chars[chunk + 1]));
                data[i] = (byte) hi;
            }
            byte keyByte = (byte) (key ^ 0x79);
            byte acc = (byte) (data[0] ^ 0x65);
            data[0] = acc;
            for (int i = 1; i < len; i++) {
                acc = (byte) (acc ^ data[i] ^ keyByte);
                data[i] = acc;
            }
            return new String(data, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    static {
        decodeString("", 97);
        decodeString("", 58);
        decodeString("", 55);
        decodeString("", 3);
        decodeString("", 34);
    }

    private static final String[] packageNames = new String[]{

            decodeString("", 33),

            decodeString("", 89),

            decodeString("", 118),

            decodeString("", 12),

            decodeString("", 76)

    };


    public static boolean hasSuspiciousPackages(PackageManager pm) {

        int count = 0;
        for (int i = 0; i < packageNames.length; i++) {
            String name = packageNames[i];
            if (ResultAggregator.getPackageInfo(pm, name) != null) {
                count += 1;
            }
        }
        if (count >= 3) {
            return true;
        }

        return false;

    }
}
