/*
 * Produces a TDAPISignResult by calling a no-argument static method on a class found by name, then
 * reading three getters from what that call returns. Both createSignResult overloads follow the
 * same path through buildResult. When the reflective call yields null, which also covers a class
 * or method that cannot be found, they return a fixed result with code 4002.
 */
package cn.zenbedex.mobrisk.riskreport;

import android.content.Context;

import cn.zenbedex.mobrisk.TDAPISignResult;
import cn.zenbedex.mobrisk.util.ReflectUtils;

import java.util.Map;

public class SignResultFactory {

    /**
     * Decoded once during class initialization. This decodeString uses different constants (key
     * hexi ^ 0x39, first byte XORed with 0x20) from the copies in other classes, so encoded values
     * are not interchangeable between them.
     */
    private static final String TDAPISIGNRESULTCLASS = decodeString("",58);
    private static final String TDLOCALRISKREPORT = decodeString("",39);


	private static int fallbackCode = 4002;
	private static String fallbackMessage = decodeString("",61);


	/**
	 * Empty token, code 4002 and the decoded fallback message.
	 */
	private static TDAPISignResult fallbackResult(){
		return new TDAPISignResult("",fallbackCode,fallbackMessage);
	}

	public static TDAPISignResult createSignResult(Context context, String accesskey,
												   String extString) {
		Object signResultObj = ReflectUtils.invokeMethodByClassName(decodeString("",106),null,decodeString("",23),new Class[]{},new Object[]{});
		if (null != signResultObj) {
			return buildResult(signResultObj);
		}
		return fallbackResult();
	}

	public static TDAPISignResult createSignResult(Context context, String accesskey,
                                                   Map extMap) {
		Object signResultObj = ReflectUtils.invokeMethodByClassName(decodeString("",46),null,decodeString("",33),new Class[]{},new Object[]{});
		if (null != signResultObj) {
			return buildResult(signResultObj);
		}
		return fallbackResult();
	}


	/**
	 * The code is 0 whenever the blackbox getter returns non-null, regardless of the token, and
	 * 4002 otherwise. Token and message are cast to String, and each getter that fails contributes
	 * null.
	 */
	private static TDAPISignResult buildResult(Object tdAPISignResultObj) {
		Object token = ReflectUtils.invokeMethodByClassName(decodeString("",44), tdAPISignResultObj,decodeString("",55));
		Object blackbox = ReflectUtils.invokeMethodByClassName(decodeString("",42), tdAPISignResultObj,decodeString("",1));
		Object message = ReflectUtils.invokeMethodByClassName(decodeString("",13), tdAPISignResultObj, decodeString("",36));
		return new TDAPISignResult((String) token, blackbox == null ? fallbackCode : 0, (String) message);
	}
    /**
     * Same pair-to-byte and chained-XOR scheme as the other decoders; for example, hexi 58 gives
     * key 0x3a ^ 0x39 = 0x03.
     */
    private static String decodeString(String encodeStr, int hexi) {
        String decode = "";
        try {
            int len = encodeStr.length() / 2;
            char[] chars = encodeStr.toCharArray();
            byte[] bytes = new byte[len];
            byte byte0 = 0;
            for (int j = 0; j < len; j++) {
                int k = j * 2;
                int r = "".indexOf(chars[k]) << 4;
                bytes[j] = (byte) (r | "".indexOf(chars[k + 1]));
            }

            byte key = (byte) (hexi ^ 0x39);
            bytes[byte0] = (byte) (0x20 ^ bytes[byte0]);
            for (int index = 1; index < len; index++) {
                bytes[index] = (byte) (bytes[index - 1] ^ bytes[index] ^ key);
            }
            decode = new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decode;

    }
}
