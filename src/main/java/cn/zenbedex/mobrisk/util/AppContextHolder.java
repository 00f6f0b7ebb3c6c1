/*
 * Keeps one process-wide application Context: the first non-null context set wins and later calls
 * are ignored. It stores getApplicationContext() so that no Activity is held.
 */
package cn.zenbedex.mobrisk.util;

import android.content.Context;

public class AppContextHolder {

    private  static Context appContext = null;


    public static synchronized Context getAppContext() {
        return appContext;
    }

    public static synchronized void setAppContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
