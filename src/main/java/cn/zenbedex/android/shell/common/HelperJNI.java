package cn.zenbedex.android.shell.common;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.security.crypto.AesCrypto;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the SDK's native helper library, which cannot be had here: a Java class with the two entry points
 * the SDK calls. It answers the operations whose results the callers read, keeps the fields that the collector
 * reports (35 starts a report, 36 adds an index and its value) for the device payload, which it encrypts with
 * AesCrypto under the MD5 of the app key, and does nothing for the other notifications.
 */
public final class HelperJNI {

    private static final Map<String, Object> FIELDS = new ConcurrentHashMap<>();

    public static Object OO0oOOO0O0OO00(int op, Object[] args) {
        switch (op) {
            case 12:
                return devicePayload();
            case 35:
                FIELDS.clear();
                return null;
            case 36:
                FIELDS.put(String.valueOf(args[0]), String.valueOf(args[1]));
                return null;
            case 22:
            case 74:
                return Application.getProcessName();
            case 25:
                return SdkConfig.customFilePath;
            case 47:
                return UUID.randomUUID().toString();
            case 66:
                return Process.myUid();
            default:
                return null;
        }
    }

    public static Object invoke(int op, Object[] args) {
        return OO0oOOO0O0OO00(op, args);
    }

    private static byte[] devicePayload() {
        try {
            JSONObject json = new JSONObject();
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("fingerprint", Build.FINGERPRINT);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("shell", ShellInfo.getInfo());
            json.put("fields", new JSONObject(new TreeMap<>(FIELDS)));
            byte[] key = MessageDigest.getInstance("MD5").digest(String.valueOf(SdkConfig.appKey).getBytes("UTF-8"));
            return AesCrypto.encryptToString(json.toString().getBytes("UTF-8"), key);
        } catch (Exception e) {
            return null;
        }
    }
}
