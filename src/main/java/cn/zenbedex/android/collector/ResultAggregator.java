package cn.zenbedex.android.collector;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/** Device values read straight from the framework: package lookup, running processes, user agent. */
public final class ResultAggregator {

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getRunningProcesses(Context context, ActivityManager activityManager) {
        StringBuilder names = new StringBuilder();
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null
                : activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                names.append(names.length() > 0 ? "," : "").append(process.processName);
            }
        }
        return names.toString();
    }

    public static String getUserAgent(Context context) {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
