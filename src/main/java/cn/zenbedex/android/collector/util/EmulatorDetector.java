package cn.zenbedex.android.collector.util;

import android.os.Build;

public final class EmulatorDetector {

    static {
        decodeString("", 27);
    }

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
            byte keyByte = (byte) (key ^ 0x50);
            byte acc = (byte) (data[0] ^ 0x28);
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


    public static boolean isEmulator() {
        String product = Build.PRODUCT;
        String dev = Build.DEVICE;
        if (decodeString("", 102).equals(product))
            return true;
        if (decodeString("", 6).equals(dev))
            return true;
        else
            return false;

    }
}
