/*
 * Builds SharedPreferences keys and file names that carry a per-user and per-SDK suffix, and moves
 * stored values and files from their older keys to these new ones. appendToken adds a
 * platform-dependent part and a 32-character MD5 of the user id, while appendSignature and
 * appendHash add MD5 suffixes of the SDK name and platform, with the user id only in
 * appendSignature. migrateToken, migrateEntry and relocateFile each read from the old location and
 * write to the new one only when it is empty or absent. For selected keys they also store a flag
 * in preferences, so a later call returns early.
 */
package cn.zenbedex.android.collector.util;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.device.collect.SimInfoCollector.SimInfo;
import cn.zenbedex.android.core.SdkInfo;
import cn.zenbedex.android.util.AppEnvironment;
import cn.zenbedex.android.util.PrefsHelper;
import cn.zenbedex.android.config.SdkConfig;

import java.io.File;

/**
 * SharedPreferences和本地文件缓存key的生成与迁移工具
 */
public final class CacheSync {
    static {
        getString("", 15);
        getString("", 17);
        getString("", 54);
        getString("", 68);
        getString("", 114);
        getString("", 67);
        getString("", 19);
        getString("", 19);
    }

    /**
     * 根据UID生成独有的缓存key
     *
     * @param realKey 真实缓存KEY
     */
    public static String appendToken(String realKey) {
        // A null uid adds no uid part, so when the platform also differs from the tag, realKey
        // comes back unchanged; callers compare with equals to detect this and skip migration.
        String uniqueId = AppEnvironment.getUid();
        String tag = getString("", 42);
        if (tag.equals(SdkConfig.platform)) {
            realKey += getString("", 93);
        }
        if (uniqueId != null) {
            realKey += getString("", 44) + SimInfo.md5Hex32(uniqueId);
        }
        return realKey;
    }

    /**
     * 合并新旧key
     *
     * @param context 应用上下文
     */
    public static void migrateToken(Context context) {
        String hashKey = appendHash(getString("", 83));
        String sign = appendSignature(getString("", 52));
        // When both keys coincide there is nothing to move, and the removal below would otherwise
        // delete the only copy.
        if (hashKey.equals(sign)) {
            return;
        }
        String old = PrefsHelper.getString(context, hashKey, "");
        String newValues = PrefsHelper.getString(context, sign, "");
        // An empty or missing old value (default "") means nothing to migrate.
        if (TextUtils.isEmpty(old)) {
            return;
        }
        // A value already under the new key is kept, but the old key is removed in either case, so
        // a second call finds nothing and returns at the check above.
        if (TextUtils.isEmpty(newValues)) {
            PrefsHelper.putString(context, sign, old);
        }
        PrefsHelper.removePref(context, hashKey);
    }

    /**
     * 将旧key数据迁移到新KEY
     *
     * @param context 应用上下文
     * @param oldKey  旧key
     */
    public static void migrateEntry(Context context, String oldKey) {
        String firstFlagKey = null;
        String tag = getString("", 113);
        String secondFlagKey = null;
        // The two flag keys depend on the platform; they record that a specific entry was already
        // migrated so it is not copied again.
        if (tag.equals(SdkConfig.platform)) {
            firstFlagKey = getString("", 21);
            secondFlagKey = getString("", 121);
        } else {
            firstFlagKey = getString("", 123);
            secondFlagKey = getString("", 68);
        }
        // Looks first in one named preference file under oldKey; only if that is empty does it try
        // oldKey plus the uid MD5 in a second file.
        String shortcuts = PrefsHelper.getStringFromPrefs(context, getString("", 26), oldKey, "");
        if (TextUtils.isEmpty(shortcuts)) {
            String uniqueId = AppEnvironment.getUid();
            if (uniqueId != null) {
                String uidKey = oldKey + getString("", 29) + SimInfo.md5Hex32(uniqueId);
                shortcuts = PrefsHelper.getStringFromPrefs(context, getString("", 29), uidKey, "");
            }
            if (TextUtils.isEmpty(shortcuts)) {
                return;
            }
        }
        // For two particular keys a flag value written by an earlier run stops the migration, so
        // those entries move at most once.
        if (getString("", 106).equals(oldKey)) {
            String enabled = PrefsHelper.getString(context, firstFlagKey, "");
            if (getString("", 65).equals(enabled)) {
                return;
            }
        }
        if (getString("", 79).equals(oldKey)) {
            String disabled = PrefsHelper.getString(context, secondFlagKey, "");
            if (getString("", 5).equals(disabled)) {
                return;
            }
        }
        String key = appendToken(oldKey);
        // appendToken may return oldKey unchanged, in which case nothing is written.
        if (!oldKey.equals(key)) {
            String newValues = PrefsHelper.getString(context, key, "");
            // Only an empty new key is filled, and only then is the matching flag set for the two
            // particular keys.
            if (TextUtils.isEmpty(newValues)) {
                PrefsHelper.putString(context, key, shortcuts);
                if (getString("", 45).equals(oldKey)) {
                    PrefsHelper.putString(context, firstFlagKey, getString("", 104));
                }
                if (getString("", 90).equals(oldKey)) {
                    PrefsHelper.putString(context, secondFlagKey, getString("", 125));
                }
            }
        }
    }

    /**
     * 将文件重命名为新key对应的文件名
     *
     * @param context 应用上下文
     * @param path    文件路径
     * @param suffix  迁移类型标识
     */
    public static void relocateFile(Context context, String path, String suffix) {
        File file = new File(path);
        String tag = getString("", 78);
        String cursor = null;
        String flagKey = null;
        if (tag.equals(SdkConfig.platform)) {
            cursor = getString("", 0);
            flagKey = getString("", 120);
        } else {
            cursor = getString("", 13);
            flagKey = getString("", 89);
        }
        // When path is missing, the uid-suffixed name is tried; with a null uid the missing file
        // is kept and the exists check before the move stops the call.
        if (!file.exists()) {
            String uniqueId = AppEnvironment.getUid();
            if (uniqueId != null) {
                uniqueId = path + getString("", 124) + SimInfo.md5Hex32(uniqueId);
                file = new File(uniqueId);
                if (!file.exists()) {
                    return;
                }
            }
        }

        // The new name comes from the file name alone and is placed in the same parent directory.
        String key = appendToken(file.getName());
        if (file.getName().equals(key)) {
            return;
        }
        if (getString("", 13).equals(suffix)) {
            String enabled = PrefsHelper.getString(context, cursor, "");
            if (getString("", 118).equals(enabled)) {
                return;
            }
        }
        if (getString("", 14).equals(suffix)) {
            String disabled = PrefsHelper.getString(context, flagKey, "");
            if (getString("", 86).equals(disabled)) {
                return;
            }
        }
        File newFile = new File(file.getParent(), key);
        // Moving only when the source exists and the target does not means an existing target is
        // never overwritten; flags are written only when FileStore.moveFile reports success.
        if (file.exists() && !newFile.exists()) {
            if (FileStore.moveFile(file, newFile)) {
                if (getString("", 114).equals(suffix)) {
                    PrefsHelper.putString(context, cursor, getString("", 44));
                }
                if (getString("", 18).equals(suffix)) {
                    PrefsHelper.putString(context, flagKey, getString("", 115));
                }
            }
        }
    }

    /**
     * 根据用户和SDK相关信息生成缓存key后缀
     *
     * @param key 真实缓存KEY
     */
    public static String appendSignature(String key) {
        // String concatenation turns a null uid into the text "null", so the seed and the
        // resulting MD5 suffix still exist without a user id.
        String seed = SdkInfo.sdkName + getString("", 104) + SdkInfo.platform + getString("", 7)
                + AppEnvironment.getUid();
        return key + getString("", 40) + SimInfo.md5Hex(seed);
    }

    /**
     * 根据SDK相关信息生成缓存key后缀
     *
     * @param key 真实缓存KEY
     */
    public static String appendHash(String key) {
        // Without the uid the suffix is the same for every user of one SDK name and platform.
        String seed = SdkInfo.sdkName + getString("", 73) + SdkInfo.platform;
        return key + getString("", 71) + SimInfo.md5Hex(seed);
    }


    /**
     * Any exception during decoding or string building is printed and yields "".
     */
    private static String getString(final String str, final int key) {
        try {
            return new String(decode(str, key), "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Each pair of characters becomes one byte, using each character's position in a lookup
     * alphabet as the high and low nibble; an odd trailing character is ignored. Byte 0 is then
     * XORed with 37, and every later byte with the previous decoded byte and (key ^ 77), so each
     * output byte depends on all earlier ones.
     */
    private static byte[] decode(final String str, final int key) {
        byte[] bytes = new byte[(str.length() / 2)];
        char[] charArray = str.toCharArray();
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) ((("".indexOf(charArray[index * 2]) << 4) | "".indexOf(charArray[(index * 2) + 1])));
        }
        int mask = (byte) (key ^ 77);
        int first = bytes[0] ^ 37;
        bytes[0] = (byte) first;
        int previous = first;
        for (int index = 1; index < bytes.length; index++) {
            bytes[index] = (byte) ((previous ^ bytes[index]) ^ mask);
            previous = bytes[index];
        }
        return bytes;
    }
}
