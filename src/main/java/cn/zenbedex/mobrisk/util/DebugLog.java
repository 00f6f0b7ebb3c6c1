/*
 * Writes to Android's log with tags produced by a local decodeString: debug and warn log only when
 * the public enabled flag is true, and info always logs. Each call decodes its tag again rather
 * than reusing TAG.
 */
package cn.zenbedex.mobrisk.util;

import android.util.Log;

public class DebugLog {
	private static final String TAG = decodeString("", 25);
	public static boolean enabled = false;

	private static String decodeString(String encodeStr, int i) {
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

			// The key is i ^ 0x1 and the first byte is XORed with 0x3a; for example, i 25 gives
			// key 0x19 ^ 0x01 = 0x18.
			byte key = (byte) (i ^ 0x1);
			bytes[byte0] = (byte) (0x3a ^ bytes[byte0]);
			for (int index = 1; index < len; index++) {
				bytes[index] = (byte) (bytes[index - 1] ^ bytes[index] ^ key);
			}
			decode = new String(bytes, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return decode;
	}

	public static void debug(final String content) {
		if (enabled) {
			Log.d(decodeString("", 125),content);
		}
	}

	public static void info(final String content) {
		Log.d(decodeString("", 0),content);
	}

	public static void warn(final String content) {
		if (enabled) {
			Log.w(decodeString("", 33),content);
		}
	}
}
