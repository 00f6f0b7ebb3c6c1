/*
 * Groups several Android runtime helpers: a holder for three lists passed to its constructor, and
 * static utilities that close resources, query native code through HelperJNI.OO0oOOO0O0OO00 with a
 * numeric selector, read the debuggable flag and process uid, and find an application Context. One
 * application Context is cached in a static field guarded by the class lock. setAppContext fills
 * it once and getAppContext reads it, while findApplicationContext looks one up by reflection
 * without caching it.
 */
package cn.zenbedex.android.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.system.Os;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.Closeable;
import java.util.List;

public class AppEnvironment {
    private final List primaryList;
    private final List secondaryList;
    private final List tertiaryList;
    /**
     * Set at most once, by setAppContext, and null until then.
     */
    private static Context appContext;

    /**
     * Swallows any exception from close, so cleanup in a finally block cannot hide an earlier
     * error; a null argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the given list references directly; the fields are final, but the lists stay
     * changeable by whoever else holds them.
     */
    public AppEnvironment(List primaryList,List secondaryList, List tertiaryList) {
        this.primaryList =  primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;

    }

    public List getPrimaryList() {
        return primaryList;
    }

    public List getSecondaryList() {
        return secondaryList;
    }

    public List getTertiaryList() {
        return tertiaryList;
    }



    /**
     * The input argument is not read: the result comes from selector 52 with an empty argument
     * array. A null or empty native result becomes an empty string, so callers never get null. A
     * result that is not a String throws ClassCastException.
     */
    public static  String fetchJniString(String input) {
        Object result = HelperJNI.OO0oOOO0O0OO00(52, new Object[]{});
        if (result == null) {
            return "";
        }
        String retVal = (String) result;
        if (TextUtils.isEmpty(retVal)) {
            return "";
        }
        return retVal;
    }

    public static boolean isDebuggable(Context context) {
        return context != null && context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Prefers the uid reported by native selector 66. If that is null, API 21 and above fall back
     * to Os.getuid, while older versions keep -1 and return null. For example, a native result of
     * 10123 yields the string 10123.
     */
    public static String getUid() {
        Object uid = HelperJNI.OO0oOOO0O0OO00(66, null);
        int currentUid = -1;

        if (uid != null) {
            currentUid = (Integer) uid;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            currentUid = Os.getuid();
        }

        if (currentUid == -1) {
            return null;
        }

        return String.valueOf(currentUid);
    }

    public static synchronized Context getAppContext() {
        return appContext;
    }

    private static String decodeString(String encoded, int key) {
        try {
            final int len = encoded.length() / 2;
            final char[] chars = encoded.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                final int pos = i << 1;
                final int high = "".indexOf(chars[pos]) << 4;
                b[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The pad is the key XOR 0x34; for key 52 (0x34) it would be 0.
            final byte pad = (byte) (key ^ 0x34);
            b[0] ^= 0x34;
            byte prev = b[0];
            for (int i = 1; i < len; i++) {
                b[i] = (byte) (prev ^ b[i] ^ pad);
                prev = b[i];
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static synchronized void setAppContext(Context context) {
        // Only the first non-null context is kept, and it is reduced to its application context so
        // that an Activity passed here is not retained.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Reads the current Application through the hidden ActivityThread class by reflection. Any
     * failure, including a missing class or method, yields null, and the result is never stored in
     * appContext.
     */
    public static synchronized Context findApplicationContext() {
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Object at = activityThread.getMethod("currentActivityThread").invoke(null);
            final Object app = activityThread.getMethod("getApplication").invoke(at);
            if (app != null) {
                return ((Application) app).getApplicationContext();
            }
        } catch (final Throwable ignored) {
        }

        return null;
    }
}
