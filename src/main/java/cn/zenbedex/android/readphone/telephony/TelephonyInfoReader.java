/*
 * Builds a map of string values describing SIM and operator state, trying sources in order in
 * getTelephonyInfo: a reflected class built from the context, the TelephonyManager itself on
 * Marshmallow or later with two or more phones, then a system service object, and last plain
 * single-SIM TelephonyManager calls. The three reflected sources go through collectReflectedInfo,
 * which reads two slots and joins each pair with joinValues, taking slot ids and operator details
 * from queryCellInfo rows when one exists. Single values read from TelephonyManager go through
 * cachedValue, which keeps provider results in the static CACHE until clearCache. The key tables
 * are decoded once in the static initialiser, and other literals are decoded each time they are
 * used.
 */
package cn.zenbedex.android.readphone.telephony;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.zenbedex.android.readphone.permission.PermissionUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TelephonyInfoReader {

    /**
     * Holds provider results between calls, keyed by sModuleNames entries, and is emptied by
     * clearCache.
     */
    private static HashMap CACHE;
    /**
     * Cache keys for cachedValue; of its entries only indexes 0 and 4 to 9 are read.
     */
    private static String[] sModuleNames;
    /**
     * Keys of the result maps; indexes 6 to 11 also name the methods invoked by reflection, and
     * index 15 holds the software version.
     */
    private static String[] sFieldNames;

    static {
        decode("", 44);
        decode("", 58);
        CACHE = null;
        sModuleNames = new String[]{
                decode("", 49),
                decode("", 12),
                decode("", 2),
                decode("", 21),
                decode("", 93),
                decode("", 83),
                decode("", 72),
                decode("", 66),
                decode("", 97),
                decode("", 84),
                decode("", 26),
                decode("", 92),
                decode("", 24),
        };
        // The cache must exist before any cachedValue call, which holds because the static
        // initialiser finishes before any static method can run.
        CACHE = new HashMap();
        sFieldNames = new String[]{
                decode("", 7),
                decode("", 119),
                decode("", 120),
                decode("", 105),
                decode("", 93),
                decode("", 23),
                decode("", 3),
                decode("", 126),
                decode("", 100),
                decode("", 118),
                decode("", 3),
                decode("", 28),
                decode("", 36),
                decode("", 85),
                decode("", 47),
                decode("", 58),
        };
    }

    /**
     * Single-SIM path: a queried row for slot 0 supplies the operator name and code, otherwise the
     * cached TelephonyManager values do, and every other value comes from TelephonyManager through
     * the cache.
     */
    private static Map collectSimInfo(Context context, TelephonyManager telephonyManager) {
        Map map = new HashMap();
        SimRecord slotForId = queryCellInfo(0, context);
        String simOperator = (String) cachedValue(sModuleNames[4], new SimOperatorProvider(telephonyManager));
        String operatorName = slotForId != null ? slotForId.text : (String) cachedValue(sModuleNames[5], new NetworkOperatorNameProvider(telephonyManager));
        String operator = slotForId != null ? slotForId.code : (String) cachedValue(sModuleNames[6], new NetworkOperatorProvider(telephonyManager));
        map.put(sFieldNames[6], simOperator);
        map.put(sFieldNames[7], operatorName);
        map.put(sFieldNames[8], operator);
        String simOperatorName = "";
        // The SIM operator name is read only when the SIM reports READY, and otherwise an empty
        // string is stored.
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simOperatorName = (String) cachedValue(sModuleNames[7], new SimOperatorNameProvider(telephonyManager));
        }
        map.put(sFieldNames[9], simOperatorName);
        // PhoneTypeProvider boxes an int, so the value is never null and the cast cannot unbox
        // null.
        int phoneType = (Integer) cachedValue(sModuleNames[8], new PhoneTypeProvider(telephonyManager));
        try {
            // Reflective call whose result is not used; any failure is ignored.
            Class cls = Class.forName(decode("", 114));
            cls.getDeclaredMethod(decode("", 17), int.class, Object.class)
                    .invoke(cls, 46, new Object[]{phoneType});
        } catch (Throwable th) {
            // ignored
        }
        // String concatenation stores the type as decimal text, for example 2 becomes "2".
        map.put(sFieldNames[10], "" + phoneType);
        // Without the permission the serial is an empty string, and with it String.valueOf turns a
        // null result into the text "null".
        map.put(sFieldNames[11], PermissionUtil.hasPermission(context) ? String.valueOf(cachedValue(sModuleNames[9], new SimSerialProvider(telephonyManager))) : "");
        return map;
    }

    /**
     * Reads each value twice, once per slot, by invoking the methods named in sFieldNames[6] to
     * [11] on obj through invokeToString. When the first slot's result equals a decoded marker it
     * falls back to the cached TelephonyManager value, and then it joins the two slots with
     * joinValues.
     */
    private static Map collectReflectedInfo(Context context, TelephonyManager telephonyManager, Object obj, Class cls) {
        Map map = new HashMap();
        if (decode("", 105).equals(cls.getName()) && PermissionUtil.isMarshmallowOrLater(Build.VERSION_CODES.M)) {
            telephonyManager.getClass();
        }
        SimRecord firstRecord = queryCellInfo(0, context);
        SimRecord secondRecord = queryCellInfo(1, context);
        // Without a queried row the slot ids default to 0 and 1.
        int firstId = firstRecord != null ? firstRecord.id : 0;
        int secondId = secondRecord != null ? secondRecord.id : 1;
        String simOperator = invokeToString(obj, cls, sFieldNames[6], new Class[]{}, Integer.valueOf(firstId));
        String simSerial = "";
        // The first SIM operator falls back to TelephonyManager when the reflected result is empty
        // as well as when it equals the marker.
        if (decode("", 10).equals(simOperator) || "".equals(simOperator)) {
            simOperator = (String) cachedValue(sModuleNames[4], new SimOperatorProvider(telephonyManager));
        }
        String secondSimOperator = invokeToString(obj, cls, sFieldNames[6], new Class[]{}, Integer.valueOf(secondId));
        map.put(sFieldNames[6], joinValues(simOperator, secondSimOperator));
        decode("", 51);
        // A queried row overrides reflection for the operator name and code; for the second slot a
        // missing row gives an empty half, not a reflected value.
        String operatorName = firstRecord != null ? firstRecord.text : invokeToString(obj, cls, sFieldNames[7], new Class[]{}, Integer.valueOf(firstId));
        if (decode("", 55).equals(operatorName)) {
            operatorName = (String) cachedValue(sModuleNames[5], new NetworkOperatorNameProvider(telephonyManager));
        }
        String secondOperatorName = secondRecord != null ? secondRecord.text : "";
        map.put(sFieldNames[7], joinValues(operatorName, secondOperatorName));
        decode("", 64);
        String operator = firstRecord != null ? firstRecord.code : invokeToString(obj, cls, sFieldNames[8], new Class[]{}, Integer.valueOf(firstId));
        if (decode("", 76).equals(operator)) {
            operator = (String) cachedValue(sModuleNames[6], new NetworkOperatorProvider(telephonyManager));
        }
        String secondOperator = secondRecord != null ? secondRecord.code : "";
        map.put(sFieldNames[8], joinValues(operator, secondOperator));
        // The SIM operator name uses the fixed ids 0 and 1 rather than the ids from the queried
        // rows.
        String simOperatorName = invokeToString(obj, cls, sFieldNames[9], new Class[]{}, Integer.valueOf(0));
        if (decode("", 98).equals(simOperatorName)) {
            simOperatorName = (String) cachedValue(sModuleNames[7], new SimOperatorNameProvider(telephonyManager));
        }
        String secondSimOperatorName = invokeToString(obj, cls, sFieldNames[9], new Class[]{}, Integer.valueOf(1));
        map.put(sFieldNames[9], joinValues(simOperatorName, secondSimOperatorName));
        String phoneType = invokeToString(obj, cls, sFieldNames[10], new Class[]{}, Integer.valueOf(firstId));
        if (decode("", 20).equals(phoneType)) {
            phoneType = "" + cachedValue(sModuleNames[8], new PhoneTypeProvider(telephonyManager));
        }
        String secondPhoneType = invokeToString(obj, cls, sFieldNames[10], new Class[]{}, Integer.valueOf(secondId));
        map.put(sFieldNames[10], joinValues(phoneType, secondPhoneType));
        String secondSimSerial;
        // Without the permission both serial halves stay empty, and joinValues then puts its
        // placeholders in their place.
        if (PermissionUtil.hasPermission(context)) {
            simSerial = invokeToString(obj, cls, sFieldNames[11], new Class[]{}, Integer.valueOf(firstId));
            if (decode("", 63).equals(simSerial)) {
                simSerial = "" + cachedValue(sModuleNames[9], new SimSerialProvider(telephonyManager));
            }
            secondSimSerial = invokeToString(obj, cls, sFieldNames[11], new Class[]{}, Integer.valueOf(secondId));
        } else {
            secondSimSerial = "";
        }
        map.put(sFieldNames[11], joinValues(simSerial, secondSimSerial));
        // Whenever this returns, it has put a value under each of sFieldNames[6] to [11].
        return map;
    }

    /**
     * Queries a content URI for the row matching the slot and builds a record from its id, its
     * text and a code. It returns null when there is no row, when the id is not positive, or on
     * any exception.
     */
    private static SimRecord queryCellInfo(int slot, Context context) {
        Uri uri = Uri.parse(decode("", 17));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{decode("", 28), decode("", 85), decode("", 111), decode("", 35), decode("", 67)}, decode("", 28), new String[]{String.valueOf(slot)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(decode("", 6)));
                String text = cursor.getString(cursor.getColumnIndex(decode("", 61)));
                int codePrefix = cursor.getInt(cursor.getColumnIndex(decode("", 86)));
                int codeSuffix = cursor.getInt(cursor.getColumnIndex(decode("", 82)));
                // The code is the prefix in decimal followed by the suffix formatted with a
                // decoded pattern, and Locale.US keeps the digits ASCII whatever the device
                // locale.
                String code = codePrefix + String.format(Locale.US, decode("", 34), Integer.valueOf(codeSuffix));
                // Rows whose id is zero or negative count as absent, so callers use their default
                // slot ids.
                if (id > 0) {
                    return new SimRecord(id, null, text, code);
                }
            }
        } catch (Throwable th) {
            // ignored
        } finally {
            // Closing in finally releases the cursor on every path, including the early return and
            // a thrown query.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Calls a no-argument declared method with a null receiver, so only static methods succeed;
     * obj is not used, and any failure, including a missing method, returns null.
     */
    private static Object invokeStatic(Object obj, Class cls, String methodName) {
        Object result = null;
        try {
            result = cls.getDeclaredMethod(methodName).invoke(null);
        } catch (Throwable th) {
            // ignored
        }
        return result;
    }

    /**
     * Serves a stored value when the key is present and not empty; otherwise it asks the provider
     * and stores only non-null results, so a null is requested again on the next call.
     */
    private static Object cachedValue(String str, ValueProvider valueProvider) {
        if (CACHE.containsKey(str) && !TextUtils.isEmpty(str)) {
            return CACHE.get(str);
        }
        Object value = valueProvider.getValue();
        if (value != null) {
            CACHE.put(str, value);
        }
        return value;
    }

    /**
     * Calls a declared method on obj. A null result becomes one decoded marker and any exception
     * becomes another, an empty toString becomes "", and callers compare the result with decoded
     * strings to choose a fallback.
     */
    private static String invokeToString(Object obj, Class cls, String methodName, Class[] paramTypes, Object... args) {
        try {
            Object invoke = cls.getDeclaredMethod(methodName, paramTypes).invoke(obj, args);
            return invoke == null ? decode("", 0) : invoke.toString().isEmpty() ? "" : invoke.toString();
        } catch (Throwable th) {
            return decode("", 18);
        }
    }

    // Turns two characters into one byte, then undoes a chained XOR keyed by the given number.
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For example, key 44 gives the mask 44 XOR 0x36 = 26, and each later byte also
            // depends on the decoded byte before it, so bytes must be processed in order.
            byte mask = (byte) (key ^ 0x36);
            bytes[0] ^= 0x34;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as bad input length or encoding, prints the trace and yields an
            // empty string.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces a null or empty half with a decoded placeholder, each side with its own, then joins
     * the halves around a decoded separator.
     */
    private static String joinValues(String first, String second) {
        String left = first == null || "".equals(first) ? decode("", 8) : first;
        String right = second == null || "".equals(second) ? decode("", 104) : second;
        return left + decode("", 117) + right;
    }

    /**
     * The value of source records which reader filled the map: 0 means none yet, 1 the reflected
     * class, 2 TelephonyManager itself, and 3 the system service. Each later path runs only while
     * source is still 0.
     */
    public static Map getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        Map map = new HashMap();
        // Each source is tried in turn until one yields values.
        int source;
        try {
            Class cls = Class.forName(decode("", 97));
            source = 1;
            map = collectReflectedInfo(context, telephonyManager, cls.getConstructor(Context.class).newInstance(context), cls);
            if (map.size() <= 0) {
                source = 0;
            }
        } catch (Exception e) {
            source = 0;
        }
        // This path needs Marshmallow or later and a phone count of at least 2 from the cached
        // provider.
        if (source == 0 && PermissionUtil.isMarshmallowOrLater(Build.VERSION_CODES.M)
                && ((Integer) cachedValue(sModuleNames[0], new PhoneCountProvider(telephonyManager))).intValue() >= 2) {
            map = collectReflectedInfo(context, telephonyManager, telephonyManager, telephonyManager.getClass());
            if (map.size() > 0) {
                source = 2;
            }
        }
        if (source == 0) {
            try {
                Class cls = Class.forName(decode("", 50));
                // The service is looked up by a decoded name, and when that lookup gives null a
                // static accessor found on the class is tried.
                Object systemService = context.getSystemService(decode("", 95));
                if (systemService == null) {
                    systemService = invokeStatic(null, cls, decode("", 68));
                }
                map = collectReflectedInfo(context, telephonyManager, systemService, cls);
                if (map.size() > 0) {
                    source = 3;
                }
            } catch (ClassNotFoundException e) {
                // ignored
            }
        }
        // When no reflected source succeeded, the single-SIM reader fills the map.
        if (source == 0) {
            map = collectSimInfo(context, telephonyManager);
        }
        String deviceSoftwareVersion;
        // The software version is added on every path; it is empty when the permission is missing
        // or the call throws.
        if (PermissionUtil.hasPermission(context)) {
            try {
                deviceSoftwareVersion = telephonyManager.getDeviceSoftwareVersion();
            } catch (Throwable th) {
                deviceSoftwareVersion = "";
            }
        } else {
            deviceSoftwareVersion = "";
        }
        map.put(sFieldNames[15], deviceSoftwareVersion);
        return map;
    }

    /**
     * Empties the cache so later calls read fresh values from TelephonyManager.
     */
    public static void clearCache() {
        CACHE.clear();
    }

    /**
     * One row read by queryCellInfo: the id serves as a slot id, text as the operator name, and
     * code as the operator code.
     */
    public static final class SimRecord {
        int id;
        String text;
        String code;

        // The number argument is accepted but not stored.
        public SimRecord(int id, String number, String text, String code) {
            this.id = id;
            this.text = text;
            this.code = code;
        }
    }

    /**
     * Supplies one value on demand for cachedValue; the implementations read from their
     * TelephonyManager on each call.
     */
    interface ValueProvider {
        Object getValue();
    }
}
