package cn.zenbedex.android.collector.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.net.ServerSettings;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.util.AppEnvironment;
import cn.zenbedex.android.util.Logger;
import cn.zenbedex.android.util.PrefsHelper;
import cn.zenbedex.android.device.collect.SimInfoCollector;
import cn.zenbedex.android.internal.state.CachedToken;
import cn.zenbedex.android.shell.common.DeviceInfoCollector;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellInfo;
import cn.zenbedex.android.shell.json.JsonCleaner;
import cn.zenbedex.android.shell.json.ShellInfoProvider;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

public final class TokenManager {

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
            byte keyByte = (byte) (key ^ 0x64);
            byte acc = (byte) (data[0] ^ 0x68);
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

    private static CachedToken cachedToken;

    private static int retryCount = 0;

    private final static HashSet seenIds = new HashSet();

    private static final Object lock = new Object();

    public static String getToken() {
        synchronized (lock) {
            if (cachedToken != null) {
                return cachedToken.getValue();
            }
        }
        return null;
    }

    public static boolean isTokenValid() {
        synchronized (lock) {
            if (cachedToken == null || TextUtils.isEmpty(cachedToken.getValue())) {
                return false;
            }
            long elapsed = SystemClock.elapsedRealtime() - cachedToken.getTimestamp();
            return elapsed <= 259200000L;
        }
    }

    public static boolean isRecentToken(Context context) {
        CachedToken stored = readCachedToken(context);
        if (stored == null) {
            return false;
        }
        long savedAt = stored.getTimestamp();
        long age = System.currentTimeMillis() - savedAt;
        return age <= 259200000L;
    }

    public static String buildEventPayload(String transaction) {
        try {
            JSONObject jsonobject = new JSONObject();

            jsonobject.put(decodeString("", 12), 1);

            jsonobject.put(decodeString("", 100), decodeString("", 40));

            jsonobject.put(decodeString("", 78), SdkConfig.partnerCode == null ? "" : SdkConfig.partnerCode);

            String id1 = ShellInfo.getPrimaryId();
            String id2 = ShellInfo.getSecondaryId();
            if (!TextUtils.isEmpty(id1) && !decodeString("", 84).equals(id1)) {
                jsonobject.put(decodeString("", 63), id1);
            }
            if (!TextUtils.isEmpty(id2)) {
                jsonobject.put(decodeString("", 45), id2);
            }
            String channel = SdkConfig.appKey == null ? "" : SdkConfig.appKey;
            if (!TextUtils.isEmpty(channel) && ShellInfo.isFlagSet()) {
                jsonobject.put(decodeString("", 0), channel);
            }
            jsonobject.put(decodeString("", 123), transaction);
            long currentTime = System.currentTimeMillis();
            jsonobject.put(decodeString("", 115), currentTime);

            String clean = JsonCleaner.filterJsonObject(jsonobject,
                    SdkConfig.maxCacheSize);

            return encodeBase64(clean);
        } catch (Throwable ex) {
            JSONObject errorObj = ShellInfo.errorToJson(ex);
            Logger.logError(decodeString("", 75) + errorObj);

            return errorObj.toString();
        }

    }

    public static String generateUniqueId(String uid, int feedbackId) {

        while (!TextUtils.isEmpty(uid)) {
            if (seenIds.size() >= 1000) {
                seenIds.clear();
                retryCount = 0;
            }

            Object value = HelperJNI.OO0oOOO0O0OO00(47, new Object[]{});
            if (value == null) {
                continue;
            }
            String candidate = (String) value;

            if (seenIds.add(candidate)) {

                return candidate;
            }
            if (retryCount >= 20) {
                retryCount = 0;
                return candidate;
            }
            retryCount++;

        }
        return uid;
    }

    public static void saveCache(Context context, String token) {
        if (context == null) {
            Logger.logWarning(decodeString("", 83), new Object[0]);
            return;
        }
        String key = buildStorageName(decodeString("", 80));
        String ts = Long.toHexString(System.currentTimeMillis());
        String reversed = StringUtils.reverse(token);
        String value = String.format(Locale.US, decodeString("", 52), ts, reversed);
        PrefsHelper.putString(context, key, value);

    }

    public static void saveTimestampedToken(Context context, String token, long timestamp) {
        String reversed = StringUtils.reverse(token);

        String payload = String.format(Locale.US, decodeString("", 104), Long.toHexString(timestamp - 10000L), reversed);

        PrefsHelper.putString(context, resolveStorageKey(), payload);
    }

    private static String resolveStorageKey() {
        if (AppEnvironment.getUid() != null) {
            return CacheSync.appendSignature(decodeString("", 97));
        }
        return CacheSync.appendHash(decodeString("", 102));
    }

    private static String encodeBase64(String actual) throws UnsupportedEncodingException {
        String formatStr = decodeString("", 68);
        return formatStr + Base64.encodeToString(actual.getBytes("UTF-8"), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static String buildStorageName(String prefix) {
        final String signature = ServerSettings.serverUrl + decodeString("", 122) + ServerSettings.partnerCode;
        final String hash = SimInfoCollector.SimInfo.md5Hex(signature);
        return prefix + decodeString("", 82) + hash;
    }

    public static String loadStoredToken(Context context) {

        if (context == null) {
            Logger.logWarning(decodeString("", 14), new Object[0]);
            return null;
        }
        String storageKey = buildStorageName(decodeString("", 16));
        String stored = PrefsHelper.getString(context, storageKey, null);

        if (TextUtils.isEmpty(stored) || !stored.contains(decodeString("", 21))) {
            Logger.logWarning(decodeString("", 116), new Object[0]);
            return null;
        } else {

            int splitAt = stored.indexOf(decodeString("", 42));
            String tokenPart = StringUtils.reverse(stored.substring(splitAt + 2));
            String timePart = stored.substring(0, splitAt);
            long savedAt = Long.parseLong(timePart, 16);

            long age = System.currentTimeMillis() - savedAt;
            if (age <= 259200000L) {

                return tokenPart;
            }
            return null;
        }
    }

    public static String buildDeviceReport(Context context) {

        try {
            Context ctx = context != null ? context : AppEnvironment.findApplicationContext();
            JSONObject root = new JSONObject();
            String aux = ShellInfo.getPrimaryId();
            String clear = ShellInfo.getSecondaryId();
            root.put(decodeString("", 55), aux);
            root.put(decodeString("", 121), clear);
            long now = System.currentTimeMillis();
            root.put(decodeString("", 94), now);

            CachedToken cached = readCachedToken(ctx);
            if (cached != null && !TextUtils.isEmpty(cached.getValue())) {
                root.put(decodeString("", 89), cached.getValue());
            } else {
                Logger.logWarning(decodeString("", 0), new Object[0]);
                root.put(decodeString("", 40), "");
            }
            root.put(decodeString("", 38), SdkConfig.partnerCode != null ? SdkConfig.partnerCode : "");
            root.put(decodeString("", 77), DeviceInfoCollector.getDeviceInfo(ctx, now));
            root.put(decodeString("", 80), 1);
            root.put(decodeString("", 95), decodeString("", 34));

            String clean = JsonCleaner.filterJsonObject(root, SdkConfig.maxCacheSize);
            String value = encodeBase64(clean);
            return value;
        } catch (Throwable ex) {

            JSONObject errorObj = ShellInfo.errorToJson(ex);
            Logger.logError(decodeString("", 12) + errorObj);
            return errorObj.toString();

        }
    }

    public static CachedToken readCachedToken(Context context) {
        CacheSync.migrateToken(context);
        String cached = ShellInfoProvider.getCachedValue(context, resolveStorageKey());

        if (!TextUtils.isEmpty(cached) && cached.contains(decodeString("", 75))) {

            int splitAt = cached.indexOf(decodeString("", 30));
            String tokenPart = StringUtils.reverse(cached.substring(splitAt + 2));
            String timePart = cached.substring(0, splitAt);
            long savedAt = Long.parseLong(timePart, 16);

            return new CachedToken(tokenPart, savedAt);
        }
        return null;

    }

    public static void setToken(String newToken) {
        synchronized (lock) {
            long timestamp = SystemClock.elapsedRealtime() - 10000L;
            cachedToken = new CachedToken(newToken, timestamp);
        }
    }
}
