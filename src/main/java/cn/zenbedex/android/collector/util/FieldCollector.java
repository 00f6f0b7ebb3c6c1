/*
 * Reads every IndexTag-annotated ValueStore.Variant field of a device object by reflection and
 * hands index/value pairs to native code through HelperJNI call 36, after one call 35. Each
 * variant is copied before use and filtered for null, empty, invalid and two sentinel values. For
 * one decoded type value, indexes in skip lists are withheld and no shell info is sent; otherwise
 * ShellInfo text is wrapped in JSON and sent under index -1. A Long at index 51 is held back and
 * sent after the loop only if index 42 gave a nonzero Long.
 */
package cn.zenbedex.android.collector.util;

import cn.zenbedex.android.security.annotation.IndexTag;
import cn.zenbedex.android.internal.state.ValueStore;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反射获取字段信息
 */
public final class FieldCollector {
    /**
     * Index lists withheld only when the type marks multiple devices; collectLevel 1 applies both
     * lists, any other level only the first.
     */
    private static final List PRIMARY_SKIP_IDS;
    private static final List SECONDARY_SKIP_IDS;

    static {
        getString("", 113);
        getString("", 27);
        PRIMARY_SKIP_IDS = Arrays.asList(new Integer[]{});
        SECONDARY_SKIP_IDS = Arrays.asList(new Integer[]{});
    }

    public static void reportAnnotatedFields(ValueStore device, String type, List context)
            throws IllegalAccessException {
        Set skipIds = new HashSet();
        if (SdkConfig.collectLevel == 1) {
            skipIds.addAll(PRIMARY_SKIP_IDS);
            skipIds.addAll(SECONDARY_SKIP_IDS);
        } else {
            skipIds.addAll(PRIMARY_SKIP_IDS);
        }

        // Call 35 is made before every call 36 in this method.
        HelperJNI.OO0oOOO0O0OO00(35, new Object[]{});
        boolean isMultiDevice = getString("", 53).equals(type);
        Object deviceId = null;
        //获取所有属性
        Field[] fieldArray = device.getClass().getDeclaredFields();
        long state = 0L;
        long boottime = 0L;
        for (Field field : fieldArray) {
            if (field.isAnnotationPresent(IndexTag.class)) {
                field.setAccessible(true);
                IndexTag indexTag = field.getAnnotation(IndexTag.class);

                // An annotation that returns null leaves index 0; negative indexes are skipped
                // entirely.
                int index = 0;
                if (indexTag != null) {
                    index = indexTag.index();
                }
                if (index < 0) {
                    continue;
                }
                ValueStore.Variant variant = (ValueStore.Variant) field.get(device);
                if (variant == null) {
                    continue;
                }
                // 创建新的对象，以避免修改对象
                ValueStore.Variant copy = ValueStore.Variant.copyOf(variant);
                // A Long at index 51 is not reported inside the loop but kept in deviceId for the
                // final check.
                if (index == 51 && copy.value instanceof Long) {
                    boottime = (Long) copy.value;
                    deviceId = copy.value;
                } else {
                    // An index 42 Long sets state and is still reported normally below; a value of
                    // 0L leaves state at 0, so index 51 is never sent.
                    if (index == 42 && copy.value instanceof Long) {
                        state = (Long) copy.value;
                    }

                    if (copy.value != null && (!"".equals(copy.value)) &&
                            !getString("", 61).equals(copy.value) &&
                            !getString("", 70).equals(copy.value) &&
                            copy.valid) {
                        // A single device reports every filtered value; multiple devices drop
                        // indexes found in skipIds.
                        if (!isMultiDevice) {
                            HelperJNI.OO0oOOO0O0OO00(36, new Object[]{index, copy.value});
                        } else if (!skipIds.contains(index)) {
                            HelperJNI.OO0oOOO0O0OO00(36, new Object[]{index, copy.value});
                        }
                    }
                }
            }
        }

        // 索引42与51的值都存在时上报
        if (state != 0L && deviceId != null) {
            // Sent after every other field and without the skipIds check, so it also goes out for
            // multiple devices.
            HelperJNI.OO0oOOO0O0OO00(36, new Object[]{51, deviceId});
        }

        // 组装临时字段中存储的Shell信息
        if (!isMultiDevice) {
            String shellInfo = ShellInfo.getInfo();
            if (!StringUtils.isBlank(shellInfo) && !getString("", 55).equals(shellInfo)) {
                JSONObject shellInfoJO = new JSONObject();
                try {
                    // On JSONException the object stays empty and its text "{}" is still sent.
                    shellInfoJO.put(getString("", 108), shellInfo);
                } catch (JSONException e) {
                }

                // Only variant.value reaches native code; the valid and type fields set here are
                // not passed.
                ValueStore.Variant variant = new ValueStore.Variant();
                variant.valid = true;
                variant.type = 2;
                variant.value = shellInfoJO.toString();

                HelperJNI.OO0oOOO0O0OO00(36, new Object[]{-1, variant.value});
            }
        }
    }


    private static String getString(final String str, final int key) {
        try {
            return new String(decode(str, key), "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Same nibble-pair scheme as the other decoders, with byte 0 XORed with 114 and later bytes
     * with the previous byte and (key ^ 3).
     */
    private static byte[] decode(final String str, final int key) {
        byte[] bytes = new byte[(str.length() / 2)];
        char[] charArray = str.toCharArray();
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) ((("".indexOf(charArray[index * 2]) << 4) | "".indexOf(charArray[(index * 2) + 1])));
        }
        int mask = (byte) (key ^ 3);
        int first = bytes[0] ^ 114;
        bytes[0] = (byte) first;
        int previous = first;
        for (int index = 1; index < bytes.length; index++) {
            bytes[index] = (byte) ((previous ^ bytes[index]) ^ mask);
            previous = bytes[index];
        }
        return bytes;
    }
}
