/*
 * Looks up the PackageInfo of the context's own package through the application context's
 * PackageManager with flags 0, and returns it as the result of the handler call.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class AppContextPackageInfoHandler implements InvokeHandler {

    private Context context;

    AppContextPackageInfoHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return queryPackageInfo();
    }

    private PackageInfo queryPackageInfo() {
        PackageInfo pm2;
        // Any exception thrown by the lookup is swallowed, so callers get null instead of an
        // error.
        try {
            pm2 = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            pm2 = null;
        }
        return pm2;
    }
}
