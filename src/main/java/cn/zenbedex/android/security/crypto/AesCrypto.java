package cn.zenbedex.android.security.crypto;

import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.device.collect.SimInfoCollector;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {

    static {
        decodeString("", 69);
    }

    static {
        decodeString("", 86);
    }

    // Hex-decodes the input, then undoes a chained XOR seeded by the given value.
    private static String decodeString(final String encoded, final int seed) {
        try {
            final int len = encoded.length() / 2;
            final char[] chars = encoded.toCharArray();
            final byte[] data = new byte[len];
            int i = 0;
            while (i < len) {
                final int i1 = i << 1;
                data[i] = (byte) ("".indexOf(chars[i1]) << 4 | "".indexOf(chars[i1 + 1]));
                ++i;
            }
            final byte key = (byte) (seed ^ 6);
            data[0] ^= 63;
            int previous = data[0];
            for (i = 1; i < len; ++i) {
                data[i] = (byte) (data[i] ^ previous ^ key);
                previous = data[i];
            }
            return new String(data, "");
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String decryptBase64(String text, String key) throws Exception {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return null;
        }
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        byte[] keyData = key.getBytes("UTF-8");
        if (data == null || keyData == null) {
            return null;
        }
        SecretKeySpec keySpec = new SecretKeySpec(keyData, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] deStr = cipher.doFinal(data);
        return new String(deStr,
                "UTF-8");
    }

    public static byte[] encryptToString(final byte[] psw, final byte[] key) {
        if (psw != null && key != null) {
            try {
                final SecretKeySpec keyspec = new SecretKeySpec(key,
                        "AES");

                final Cipher cipher = Cipher.getInstance(
                        "AES");
                cipher.init(1, keyspec);
                final byte[] buffer = cipher.doFinal(psw);
                return SimInfoCollector.SimInfo.toHexString(buffer).getBytes(
                        "UTF-8");
            } catch (final Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static byte[] decryptFromString(final byte[] psw, final byte[] key)
            throws Exception {
        if (psw != null && key != null) {
            final SecretKeySpec keyspec = new SecretKeySpec(key,
                    "AES");
            final Cipher cipher = Cipher.getInstance("AES");
            cipher.init(2, keyspec);
            final byte[] buffer = SimInfoCollector.SimInfo.hexToBytes(new String(psw,
                    "UTF-8"));
            return cipher.doFinal(buffer);
        } else {
            return null;
        }
    }
}
