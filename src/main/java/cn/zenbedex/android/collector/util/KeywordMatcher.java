package cn.zenbedex.android.collector.util;

import android.text.TextUtils;

public final class KeywordMatcher {
    public static boolean containsKeyword(String haystack) {
        return !TextUtils.isEmpty(haystack) && haystack.contains(ENCRYPT_1);
    }

    private static String decrypt(String str, int key) {
        String result = "";
        try {
            byte[] bins = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            key = (key ^ 0xf) & 0xFF;
            for (int i = 0; i < bins.length; ++i) {
                int hin = "".indexOf(chars[i * 2]);
                int lin = "".indexOf(chars[i * 2 + 1]);
                byte bin = (byte) (hin << 4 | lin);
                if (i == 0) {
                    bins[i] = (byte) (bin ^ 0x5f);
                } else {
                    bins[i] = (byte) (bins[i - 1] ^ bin ^ key);
                }
            }

            result = new String(bins, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String ENCRYPT_1;
    static {
        decrypt("", 116);
        ENCRYPT_1 = decrypt("", 113);
    }
}
