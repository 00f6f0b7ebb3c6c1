/*
 * Runnable that waits on the agent, registers a callback, then delivers a result. When native code
 * is loaded, the agent has started and a context exists, it dispatches a device-id request if data
 * is ready. Otherwise it notifies with the stored token, or with a built device report when that
 * token is empty. In all other cases it notifies with a built device report.
 */
package cn.zenbedex.android.fingerprint;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.collector.util.TokenManager;
import cn.zenbedex.android.shell.inter.FMCallback;

final class StartupTask implements Runnable {
    private FMCallback callback;
    private Context context;
    private FingerprintAgent host;

    StartupTask(FingerprintAgent agent, FMCallback cb, Context ctx) {
        this.host = agent;
        this.callback = cb;
        this.context = ctx;
    }

    @Override
    public final void run() {
        // The callback is registered only after awaitExtended returns.
        FingerprintAgent.awaitExtended(this.host, true);
        FingerprintAgent.registerCallback(this.callback);
        if (FingerprintAgent.nativeLoaded && this.host.started && this.context != null) {
            if (FingerprintAgent.dataReady) {
                FingerprintAgent.dispatchDeviceIdRequest(this.host, this.context, this.callback);
                return;
            }
            String token = TokenManager.loadStoredToken(this.context);
            if (TextUtils.isEmpty(token)) {
                token = TokenManager.buildDeviceReport(this.context);
            }
            this.host.notifyCallbacks(token);
            return;
        }
        this.host.notifyCallbacks(TokenManager.buildDeviceReport(this.context));
    }
}
