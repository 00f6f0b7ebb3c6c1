package cn.zenbedex.android.fingerprint.util;

import android.content.Context;

import cn.zenbedex.android.util.PrefsHelper;

/**
 * 每个合作方最近一次成功上报的时间、复用期(秒)与保留期(小时); 复用期内不再上报
 */
public final class PrefStore {

    private PrefStore() {
    }

    public static boolean containsKey(Context context, String partner) {
        String saved = PrefsHelper.getString(context, "report_at_" + partner, null);
        if (saved == null) {
            return false;
        }
        String[] parts = saved.split(",");
        long savedAt = Long.parseLong(parts[0]);
        long interval = Long.parseLong(parts[1]) * 1000L;
        return interval > 0 && System.currentTimeMillis() - savedAt < interval;
    }

    public static void saveTimestamp(Context context, String partner, long time, int interval) {
        PrefsHelper.putString(context, "report_at_" + partner, time + "," + interval);
    }

    public static void saveInt(Context context, String partner, int retention) {
        PrefsHelper.putInt(context, "retention_" + partner, retention);
    }
}
