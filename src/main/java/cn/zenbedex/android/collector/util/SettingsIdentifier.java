package cn.zenbedex.android.collector.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.device.collect.SimInfoCollector;
import cn.zenbedex.android.device.collect.EnvironmentDetector;
import cn.zenbedex.android.deviceinfo.Refreshable;
import cn.zenbedex.android.invoke.registry.HandlerRegistry;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SettingsIdentifier {

    public static final String[] secondNames;
    public static final String[] first;
    private static String[] seventhNames;
    public static final String[] sixthNames;
    public static final String[] fifthNames;

    static {
        first = new String[]{SettingsIdentifier.decodeString("", 30), SettingsIdentifier.decodeString("", 119), SettingsIdentifier.decodeString("", 93), SettingsIdentifier.decodeString("", 98)};
        secondNames = new String[]{SettingsIdentifier.decodeString("", 44), SettingsIdentifier.decodeString("", 84), SettingsIdentifier.decodeString("", 65), SettingsIdentifier.decodeString("", 59), SettingsIdentifier.decodeString("", 1), SettingsIdentifier.decodeString("", 17), SettingsIdentifier.decodeString("", 106), SettingsIdentifier.decodeString("", 72), SettingsIdentifier.decodeString("", 48), SettingsIdentifier.decodeString("", 114), SettingsIdentifier.decodeString("", 5), SettingsIdentifier.decodeString("", 28), SettingsIdentifier.decodeString("", 90)};
        seventhNames = new String[]{SettingsIdentifier.decodeString("", 51)};
        fifthNames = new String[]{SettingsIdentifier.decodeString("", 0)};
        sixthNames = new String[]{SettingsIdentifier.decodeString("", 89), SettingsIdentifier.decodeString("", 108)};
        fourthNames = new String[]{SettingsIdentifier.decodeString("", 26), SettingsIdentifier.decodeString("", 7)};
        queryKeys = new String[]{SettingsIdentifier.decodeString("", 77), SettingsIdentifier.decodeString("", 63), SettingsIdentifier.decodeString("", 108), SettingsIdentifier.decodeString("", 9), SettingsIdentifier.decodeString("", 89)};
    }

    private static boolean firstlySearchSettings = false;

    /**
     * Queries the secure, system and global settings once for the known
     * keys, then returns the value supplied by the native helper.
     */
    public synchronized static String getSettingValue(
        final Context context,
        final String settingName) {
        if (firstlySearchSettings) {
            return (String) fetchHelperValue(settingName);
        }
        final Set<Uri> sUris = new HashSet<Uri>();
        sUris.add(Settings.Secure.CONTENT_URI);
        sUris.add(Settings.System.CONTENT_URI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            sUris.add(Settings.Global.CONTENT_URI);
        }
        final Iterator<Uri> iter = sUris.iterator();
        final Set<String> reminds = new HashSet<String>();
        while (iter.hasNext()) {
            final Uri uri = iter.next();
            final ContentResolver resolver = context.getContentResolver();
            for (int i = 0, size = queryKeys.length; i < size; i++) {
                Cursor cursor = null;
                try {
                    final String compareName = queryKeys[i];
                    if (SdkConfig.isActive == false && decodeString("", 16).equals(compareName)) {
                        continue;
                    }
                    if (reminds.contains(compareName)) {
                        continue;
                    }
                    cursor = resolver.query(uri,
                        new String[]{decodeString("", 79),
                            decodeString("", 77)},
                        decodeString("", 46),
                        new String[]{compareName},
                        null);
                    while ((cursor != null) && (cursor.moveToNext())) {
                        final String name = cursor.getString(cursor
                            .getColumnIndex(decodeString("", 50)));
                        final String value = cursor.getString(cursor
                            .getColumnIndex(decodeString("", 41)));
                        if (!TextUtils.isEmpty(value)) {
                            reminds.add(name);
                            if (!TextUtils.isEmpty(name) && ((value != null))
                            ) {
                                final Object settingValueObj = HelperJNI.invoke(48,
                                    new Object[]{name, value});
                                if (settingValueObj != null) {
                                    final Boolean cached = (Boolean) settingValueObj;
                                    final boolean cacheResult = cached;
                                }
                            }
                        }
                    }
                } catch (final Throwable ignored) {
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (final Throwable ignored) {
                        }
                    }
                }
            }
            firstlySearchSettings = true;
        }
        return (String) fetchHelperValue(settingName);
    }

    /**
     * Decodes an obfuscated hex string with the given key.
     */
    private static String decodeString(String value, int controlVar) {
        try {
            String temp = "";
            int halfLen = value.length() / 2;
            char[] chars = value.toCharArray();
            byte[] bytes = new byte[halfLen];
            for (int i = 0; i < halfLen; i++) {
                int j = i << 1;
                int l = (temp.indexOf(chars[j])) << 4;
                int k = temp.indexOf(chars[j + 1]);
                bytes[i] = (byte) (l | k);
            }
            controlVar = controlVar ^ 0x79;
            bytes[0] = (byte) (bytes[0] ^ 0x3c);
            byte preDecodedByte = bytes[0];
            for (int i = 1; i < halfLen; i++) {
                bytes[i] = (byte) (preDecodedByte ^ bytes[i] ^ (byte) (controlVar));
                preDecodedByte = bytes[i];
            }
            return new String(bytes, temp);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Resets the cached state and refreshes the registered handlers.
     */
    public static void shutdown() {
        HelperJNI.invoke(44, null);
        firstlySearchSettings = false;

        // Clear the cache
        EnvironmentDetector.clearCache();

        final List<Refreshable> handlers = HandlerRegistry.listHandlers();
        if (handlers != null) {
            for (final Refreshable handler : handlers) {
                handler.refresh();
            }
        }

        SimInfoCollector.clearCache();
    }

    private static final HashSet registeredNames;
    public static final String[] fourthNames;

    static {
        registeredNames = new HashSet();
        registerNames(SettingsIdentifier.first);
        registerNames(SettingsIdentifier.secondNames);
        registerNames(SettingsIdentifier.seventhNames);
        registerNames(SettingsIdentifier.fifthNames);
        registerNames(SettingsIdentifier.sixthNames);
        registerNames(SettingsIdentifier.fourthNames);
        registerNames(SettingsIdentifier.queryKeys);
    }

    private static void registerNames(final String[] names) {

        for (int i = 0, length = names.length; i < length; i++) {
            SettingsIdentifier.registeredNames.add(names[i]);
        }
    }

    private static String[] queryKeys;

    private static Object findInGroup(String[] group, String name,
                                      InvokeHandler handler) {
        boolean found = false;
        for (int i = 0, length = group.length; i < length; i++) {
            if (group[i].equals(name)) {
                found = true;
                break;
            }
        }
        if (!found) {
            return null;
        }
        Method[] invokeHandlerMethods = InvokeHandler.class.getMethods();
        if (invokeHandlerMethods.length <= 0) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (handler == null) {
            return null;
        }
        final Object settingValueObj = HelperJNI.invoke(43, new Object[]{});
        if (settingValueObj != null) {
            return settingValueObj;
        } else {
            return null;
        }
    }

    private static Object fetchHelperValue(final String settingName) {
        if (TextUtils.isEmpty(settingName)) {
            return null;
        }
        final Object settingValueObj = HelperJNI.invoke(49, new Object[]{settingName});
        if (settingValueObj != null) {
            return settingValueObj;
        } else {
            return null;
        }
    }

    public static Object lookupInGroupA(String name, InvokeHandler handler) {
        return findInGroup(SettingsIdentifier.first, name, handler);
    }

    public static String getSettingOrDefault(final Context context,
                                             final String settingName, final String def) {
        final String value = SettingsIdentifier.getSettingValue(context,
            settingName);
        if (value == null) {
            return def;
        }
        return value;
    }

    public static Object lookupInGroupD(String name, InvokeHandler handler) {
        return findInGroup(SettingsIdentifier.fourthNames, name, handler);
    }

    public static Object lookupInGroupE(String name, InvokeHandler handler) {
        return findInGroup(SettingsIdentifier.fifthNames, name, handler);
    }

    public static Object lookupInGroupB(String name, InvokeHandler handler) {
        return findInGroup(SettingsIdentifier.secondNames, name, handler);
    }

    public static Object lookupInGroupF(String name, InvokeHandler handler) {
        return findInGroup(SettingsIdentifier.sixthNames, name, handler);
    }
}
