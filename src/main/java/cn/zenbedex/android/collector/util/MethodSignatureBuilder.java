package cn.zenbedex.android.collector.util;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Builds a signature string from a method's declaring class, name and
 * generic parameter types.
 */
public final class MethodSignatureBuilder {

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
            byte keyByte = (byte) (key ^ 0x1b);
            byte acc = (byte) (data[0] ^ 0x78);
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

    public static String describeMethod(Method m) {
        StringBuilder signatureBuilder = new StringBuilder();
        Type[] parameterTypes = m.getGenericParameterTypes();
        signatureBuilder.append(m.getDeclaringClass().getName()).append(decodeString("", 48)).append(m.getName())
                .append(decodeString("", 88));

        for (Type parameterType : parameterTypes) {
            signatureBuilder.append(parameterType.toString()).append(decodeString("", 58));
        }
        // drop the trailing separator after the last parameter
        if (parameterTypes.length > 0 && signatureBuilder.toString().length() > 0) {
            signatureBuilder.delete(signatureBuilder.length() - 1, signatureBuilder.length());
        }
        signatureBuilder.append(decodeString("", 90));
        return signatureBuilder.toString();
    }
}
