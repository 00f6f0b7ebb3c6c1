package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.zenbedex.android.collector.util.PermissionUtil;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Collects sim info.
 */
public final class SimInfoCollector {
    public static final String[] lookupKeys;

    private static HashMap cache;
    private static String[] cacheKeys;

    static {
        decodeString("", 96);
        decodeString("", 73);
        cache = null;
        cacheKeys = new String[]{
                decodeString("", 73), // 0
                decodeString("", 27), // 1
                decodeString("", 42), // 2
                decodeString("", 111), // 3
                decodeString("", 18), // 4
                decodeString("", 88), // 5
                decodeString("", 20), // 6
                decodeString("", 93), // 7
                decodeString("", 87), // 8
                decodeString("", 84), // 9
                decodeString("", 74), // 10
                decodeString("", 90), // 11
                decodeString("", 5) // 12
        };
        cache = new HashMap();
        lookupKeys = new String[]{
                decodeString("", 85), // 0
                decodeString("", 68), // 1
                decodeString("", 16), // 2
                decodeString("", 11), // 3
                decodeString("", 117), // 4
                decodeString("", 91), // 5
                decodeString("", 103), // 6
                decodeString("", 10), // 7
                decodeString("", 25), // 8
                decodeString("", 101), // 9
                decodeString("", 84), // 10
                decodeString("", 72), // 11
                decodeString("", 55), // 12
                decodeString("", 90), // 13
                decodeString("", 82), // 14
                decodeString("", 42) // 15
        };
    }

    private static String decodeString(String encoded, int key) {
        byte[] bytes = null;
        try {
            int length = encoded.length();
            char[] chars = encoded.toCharArray();
            bytes = new byte[length / 2];
            for (int i = 0; i < bytes.length; i++) {
                byte value = (byte) ((("".indexOf(chars[2 * i + 0]) << 4) | "".indexOf(chars[2 * i + 1])));
                bytes[i] = value;
            }
            int mask = key ^ 126;
            bytes[0] = (byte) (bytes[0] ^ 119);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    interface ValueSupplier {
        public Object provide();
    }

    private static Object getOrLoadCached(String key, ValueSupplier valueSupplier) {
        if (cache.containsKey(key) && !TextUtils.isEmpty(key)) {
            return cache.get(key);
        } else {
            Object value = valueSupplier.provide();
            if (value != null) {
                cache.put(key, value);
            }
            return value;
        }
    }

    private static Object invokeStaticNoArg(Object target, Class targetClass, String methodName) {
        Object result = null;
        try {
            result = targetClass.getDeclaredMethod(methodName).invoke((Object[]) null);
        } catch (Throwable ex) {
            return null;
        }
        return result;
    }

    /**
     * SimInfo Class
     * Information contains slot, imsi, iccid
     */
    public static class SimInfo {
        int slot;
        String imsi;
        String iccid;

        /**
         * Create a SimInfo instance
         */
        public SimInfo(int slot, String devid, String imsi, String iccid) {
            this.slot = slot;
            this.imsi = imsi;
            this.iccid = iccid;
        }

        /**
         * md5
         *
         * @param content 待加密字符串
         */
        public static String md5Hex32(String content) {
            String md5Code = md5Hex(content);
            if (TextUtils.isEmpty(md5Code)) {
                return md5Code;
            }
            return md5Code.substring(0, 32);
        }// end of method md5Hex32

        /**
         * 32位md5
         *
         * @param content 待加密字符串
         */
        public static String md5Hex(String content) {
            String result = "";
            try {
                byte[] bytes = content.getBytes(SimInfo.decodeHex("", 1));
                result = md5Bytes(bytes);
            } catch (Exception ignore) {
            }
            return result;
        }// end of method md5Hex

        /**
         * 以字节为单位的md5
         *
         * @param content 待加密byte[]
         */
        public static String md5Bytes(byte[] content) {
            String md5Str = "";
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(SimInfo.decodeHex("", 87));
                messageDigest.update(content);
                byte[] temp = messageDigest.digest();
                md5Str = toHexString(temp);
            } catch (Exception ignore) {
            }
            return md5Str;
        }// end of method md5Bytes

        /**
         * 字节数组 转 16进制字符串
         *
         * @param b byte[] 字节数组
         * @return string 返回16进制字符串
         */
        public static String toHexString(byte[] b) {
            if (b != null) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < b.length; i++) {
                    String strHex = Integer.toHexString(b[i] & 0xFF);
                    strHex = strHex.length() == 1 ? "0" + strHex : strHex;
                    buffer = buffer.append(strHex.toUpperCase());
                }
                return buffer.toString();
            }
            return "";
        }

        /**
         * @param data String
         * @return byte[]
         */
        public static byte[] hexToBytes(String data) {
            if (data.length() <= 0) {
                return null;
            }
            byte[] buf = new byte[data.length() / 2];
            for (int i = 0; i < data.length() / 2; i++) {
                buf[i] = (byte) (Integer.parseInt(data.substring(i << 1, (i << 1) + 1), 16) << 4
                        | Integer.parseInt((data.substring((i << 1) + 1, (i << 1) + 2)), 16));
            }
            return buf;
        }

        private static String decodeHex(String encoded, int key) {
            byte[] bytes = null;
            try {
                int length = encoded.length();
                char[] chars = encoded.toCharArray();
                bytes = new byte[length / 2];
                for (int i = 0; i < bytes.length; i++) {
                    byte value = (byte) ((("".indexOf(chars[2 * i + 0]) << 4) | "".indexOf(chars[2 * i + 1])));
                    bytes[i] = value;
                }
                int mask = key ^ 103;
                bytes[0] = (byte) (bytes[0] ^ 7);
                for (int i = 1; i < bytes.length; i++) {
                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ mask);
                }
                return new String(bytes, "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return "";
        }
    }


    private static SimInfo querySimInfo(int slot, Context context) {
        Uri uri = Uri.parse(decodeString("", 42));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{
                    decodeString("", 14),
                    decodeString("", 61),
                    decodeString("", 65),
                    decodeString("", 74),
                    decodeString("", 23)
            }, decodeString("", 47), new String[]{String.valueOf(slot)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int iSlot = cursor.getInt(cursor.getColumnIndex(decodeString("", 38)));
                String iImsi = cursor.getString(cursor.getColumnIndex(decodeString("", 99)));
                int iHecher = cursor.getInt(cursor.getColumnIndex(decodeString("", 20)));
                int iIccid = cursor.getInt(cursor.getColumnIndex(decodeString("", 71)));
                String iqua = String.format(Locale.US, decodeString("", 122), iIccid);
                String iIccid_b = iHecher + iqua;
                if (iSlot > 0) {
                    return new SimInfo(iSlot, null, iImsi, iIccid_b);
                }
            }
        } catch (Throwable ignore) {
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    private static String invokeToString(
            Object target, Class targetClass, String methodName, Class[] parameterTypes, Object... args) {
        try {
            Object value = targetClass.getDeclaredMethod(methodName, parameterTypes).invoke(target, args);
            if (value == null) {
                return decodeString("", 95);
            } else {
                if (value.toString().isEmpty()) {
                    return "";
                }
                return value.toString();
            }
        } catch (Throwable ignore) {
        }
        return decodeString("", 96);
    }

    private static String joinValues(String first, String second) {
        if (first == null || "".equals(first)) {
            first = decodeString("", 41);
        }
        if (second == null || "".equals(second)) {
            second = decodeString("", 82);
        }
        return first + decodeString("", 59) + second;
    }

    private static Map collectReflectInfo(Context context, TelephonyManager telephonyManager,
                                          Object target, Class targetClass) {
        Map result = new HashMap();

        String slot0Value, slot1Value;
        if (decodeString("", 86).equals(targetClass.getName()) && PermissionUtil.isApiAtLeast(Build.VERSION_CODES.M)) {
            telephonyManager.getClass();
        }

        SimInfo sinfo0 = null, sinfo1 = null;
        int slot0 = 0, slot1 = 1;
        sinfo0 = querySimInfo(0, context);
        sinfo1 = querySimInfo(1, context);

        if (sinfo0 != null) {
            slot0 = sinfo0.slot;
        }
        if (sinfo1 != null) {
            slot1 = sinfo1.slot;
        }

        // each entry joins the values of both slots
        String value0 = invokeToString(target, targetClass, lookupKeys[6], new Class[0], slot0);
        if (decodeString("", 91).equals(value0) || "".equals(value0)) {
            value0 = (String) getOrLoadCached(cacheKeys[4], new CountryIsoSupplier(telephonyManager));
        }

        String value1 = invokeToString(target, targetClass, lookupKeys[6], new Class[0], slot1);
        result.put(lookupKeys[6], joinValues(value0, value1));

        slot0Value = decodeString("", 41);
        if (sinfo0 != null) {
            slot0Value = sinfo0.imsi;
        } else {
            slot0Value = invokeToString(target, targetClass, lookupKeys[7], new Class[0], slot0);
        }
        if (decodeString("", 64).equals(slot0Value)) {
            slot0Value = (String) getOrLoadCached(cacheKeys[5], new NetworkOperatorSupplier(telephonyManager));
        }

        slot1Value = "";
        if (sinfo1 != null) {
            slot1Value = sinfo1.imsi;
        }
        result.put(lookupKeys[7], joinValues(slot0Value, slot1Value));

        slot0Value = decodeString("", 14);
        if (sinfo0 != null) {
            slot0Value = sinfo0.iccid;
        } else {
            slot0Value = invokeToString(target, targetClass, lookupKeys[8], new Class[0], slot0);
        }
        if (decodeString("", 42).equals(slot0Value)) {
            slot0Value = (String) getOrLoadCached(cacheKeys[6], new NetworkOperatorHandler(telephonyManager));
        }

        result.put(lookupKeys[8], joinValues(slot0Value, (sinfo1 != null ? sinfo1.iccid : "")));

        slot0Value = invokeToString(target, targetClass, lookupKeys[9], new Class[0], 0);
        if (decodeString("", 36).equals(slot0Value)) {
            slot0Value = (String) getOrLoadCached(cacheKeys[7], new SimOperatorSupplier(telephonyManager));
        }

        slot1Value = invokeToString(target, targetClass, lookupKeys[9], new Class[0], 1);
        result.put(lookupKeys[9], joinValues(slot0Value, slot1Value));

        slot0Value = invokeToString(target, targetClass, lookupKeys[10], new Class[0], slot0);
        if (decodeString("", 46).equals(slot0Value)) {
            slot0Value = "" + getOrLoadCached(cacheKeys[8], new PhoneTypeSupplier(telephonyManager));
        }

        slot1Value = invokeToString(target, targetClass, lookupKeys[10], new Class[0], slot1);
        result.put(lookupKeys[10], joinValues(slot0Value, slot1Value));

        result.put(lookupKeys[11], joinValues("", ""));

        return result;
    }


    private static Map collectFallbackInfo(Context context, TelephonyManager telephonyManager) {
        Map result = new HashMap();
        int phoneType;
        SimInfo sim0Info = querySimInfo(0, context);
        String value = "";

        value = (String) getOrLoadCached(cacheKeys[4], new CountryIsoSupplier(telephonyManager));
        result.put(lookupKeys[6], value);

        value = ((sim0Info != null)
                ? sim0Info.imsi
                : (String) getOrLoadCached(cacheKeys[5], new NetworkOperatorSupplier(telephonyManager)));
        result.put(lookupKeys[7], value);

        value = ((sim0Info != null)
                ? sim0Info.iccid
                : (String) getOrLoadCached(cacheKeys[6], new NetworkOperatorHandler(telephonyManager)));
        result.put(lookupKeys[8], value);

        value = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY)
                ? (String) getOrLoadCached(cacheKeys[7], new SimOperatorSupplier(telephonyManager))
                : "";
        result.put(lookupKeys[9], value);

        phoneType = (Integer) getOrLoadCached(cacheKeys[8], new PhoneTypeSupplier(telephonyManager));
        try {
            // hands the phone type to a reflectively loaded static method
            Class cl = Class.forName(decodeString("", 104));
            cl.getDeclaredMethod(decodeString("", 53), Integer.TYPE, Object.class)
                    .invoke(cl, 46, new Object[]{phoneType});
        } catch (Throwable ex) {
        }
        result.put(lookupKeys[10], phoneType + "");

        result.put(lookupKeys[11], "");

        return result;

    }

    /**
     * Collects the sim values, trying several sources in turn.
     */
    public static Map collectDeviceInfo(Context context, TelephonyManager telephonyManager) {
        int simCardCount = 0;
        Map deviceInfo = new HashMap();
        try {
            Object target;
            Class targetClass = Class.forName(decodeString("", 65));
            target = targetClass.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
            deviceInfo = collectReflectInfo(context, telephonyManager, target, targetClass);
            simCardCount = deviceInfo.size() > 0 ? 1 : 0;
        } catch (Exception ignore) {
        }
        if (simCardCount == 0 && PermissionUtil.isApiAtLeast(Build.VERSION_CODES.M)) {
            int phoneCount = (Integer) getOrLoadCached(cacheKeys[0], new PhoneCountSupplier(telephonyManager));
            if (phoneCount >= 2) {
                deviceInfo = collectReflectInfo(context, telephonyManager, telephonyManager, telephonyManager.getClass());
                simCardCount = deviceInfo.size() > 0 ? 2 : 0;
            }
        }
        if (simCardCount == 0) {
            try {
                final Class targetClass = Class.forName(decodeString("", 65));
                Object target = context.getSystemService(decodeString("", 38));
                target = (target == null)
                        ? invokeStaticNoArg(null, targetClass, decodeString("", 5))
                        : target;
                deviceInfo = collectReflectInfo(context, telephonyManager, target, targetClass);
                simCardCount = deviceInfo.size() > 0 ? 3 : 0;
            } catch (ClassNotFoundException ignore) {
            }
        }
        if (simCardCount == 0) { // fall back to the first slot's info
            deviceInfo = collectFallbackInfo(context, telephonyManager);
        }
        deviceInfo.put(lookupKeys[15], "");

        return deviceInfo;
    }

    public static void clearCache() {
        cache.clear();
    }

}
