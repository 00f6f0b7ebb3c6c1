package cn.zenbedex.android.shell.common;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import cn.zenbedex.android.config.SdkConfig;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the SDK's native helper library, which cannot be had here: a Java class with the two entry points
 * the SDK calls. It answers the operations whose results the callers read and does nothing for the notifications.
 */
public final class HelperJNI {

    public static Object OO0oOOO0O0OO00(int op, Object[] args) {
        switch (op) {
            case 12:
                return devicePayload();
            case 22:
            case 74:
                return Application.getProcessName();
            case 25:
                return SdkConfig.sdkVersion;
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
            return json.toString().getBytes("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
