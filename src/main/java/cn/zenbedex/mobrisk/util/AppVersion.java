/*
 * Reads the app's versionName from the PackageManager and caches it, returning an empty string
 * when it is unknown.
 */
package cn.zenbedex.mobrisk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class AppVersion {
    private static volatile String versionName;

    /**
     * 应用版本号
     */
    public static String getVersionName(final Context context) {
        // Double-checked locking on a volatile field: the second null check inside the lock stops
        // a thread that was waiting from overwriting a value another thread set. Any failure,
        // including a null context, is swallowed and leaves the cache null, so the lookup is
        // retried on the next call.
        if (null == versionName) {
            synchronized (AppVersion.class) {
                try {
                    PackageInfo pi = context
                            .getPackageManager().getPackageInfo(
                                    context.getPackageName(), 0);
                    if (null != pi && versionName == null) {
                        versionName = pi.versionName;
                    }
                } catch (final Throwable e) {
                }
            }
        }
        return TextUtils.isEmpty(versionName) ? "" : versionName;
    }
}
