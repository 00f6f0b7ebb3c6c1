package cn.zenbedex.android.collector;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONArray;

/** Lists the user-installed client apps once started; the collect task reads the list back as its client info. */
public final class DataCollector {

    private static final DataCollector INSTANCE = new DataCollector();

    private volatile String result = "[]";

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        JSONArray packages = new JSONArray();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packages.put(info.packageName);
            }
        }
        result = packages.toString();
    }

    public String getResult() {
        return result;
    }
}
