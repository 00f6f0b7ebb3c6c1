package cn.zenbedex.android.fingerprint.collect;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.zenbedex.android.util.Logger;

/**
 * 跟踪应用在前台与后台之间的切换, 记入日志
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            Logger.logInfo("app in foreground");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
        if (started == 0) {
            Logger.logInfo("app in background");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
