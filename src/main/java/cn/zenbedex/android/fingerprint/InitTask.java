/*
 * Initializes a FingerprintAgent on a worker thread. It prepares the session config, obtains the
 * device info collector, picks the endpoint, reports the app version, stores the options and
 * starts collection, recording progress as ShellInfo stages. The agent's initialized flag is true
 * only while run executes. After success or a handled failure, mainLatch is counted down so
 * waiting threads are released.
 */
package cn.zenbedex.android.fingerprint;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.android.core.SdkDefaults;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.util.AppEnvironment;
import cn.zenbedex.android.util.Logger;
import cn.zenbedex.android.device.collect.DeviceInfoCollector;
import cn.zenbedex.android.collector.util.SessionConfig;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.ShellInfo;
import cn.zenbedex.android.shell.common.ShellInfo.Stage;

final class InitTask implements Runnable {
    private SessionConfig config;
    private TDOption option;
    private FingerprintAgent host;

    InitTask(FingerprintAgent agent, SessionConfig config, TDOption opt) {
        this.host = agent;
        this.config = config;
        this.option = opt;
    }

    @Override
    public final void run() {
        try {
            this.host.initialized = true;
            // elapsedRealtime counts from boot, so the stored time is unaffected by wall-clock
            // changes.
            this.host.lastRefreshTime = SystemClock.elapsedRealtime();
            ShellInfo.setStage(Stage.START);
            this.config.prepare();
            this.host.dataCollector = DeviceInfoCollector.getInstance(AppEnvironment.getAppContext());
            String hostEndpoint = SdkDefaults.defaultDomain;
            String userHost = this.option.getDomain();
            // A non-empty domain from the options overrides SdkDefaults.defaultDomain; a null or
            // empty domain keeps the default.
            if (!TextUtils.isEmpty(userHost)) {
                hostEndpoint = userHost;
            }
            // The endpoint is applied to the agent only when SdkConfig.platform equals the decoded
            // constant; otherwise the agent's host is left as it was.
            if (SdkConfig.platform.equals(decodeString("", 120))) {
                FingerprintAgent.setHost(this.host, hostEndpoint);
            }
            FingerprintAgent.reportAppVersion(this.host, AppEnvironment.getAppContext());
            this.host.options = this.option;
            this.host.status = decodeString("", 68);
            // ShellInfo is reset after the START stage, so the CONFIG stage is recorded on cleared
            // state.
            ShellInfo.reset();
            ShellInfo.setStage(Stage.CONFIG, decodeString("", 98));
            FingerprintAgent.startCollection(this.host, AppEnvironment.getAppContext());
            Logger.logInfo(decodeString("", 11));
            if (this.host.mainLatch != null) {
                this.host.mainLatch.countDown();
            }
        } catch (Throwable th) {
            try {
                StackTraceElement[] trace = th.getStackTrace();
                // The top frame's line number is appended only when a first stack frame exists.
                if (trace.length <= 0 || trace[0] == null) {
                    ShellInfo.setStage(Stage.EXCEPTION, th.getMessage());
                } else {
                    ShellInfo.setStage(Stage.EXCEPTION, th.getMessage() + decodeString("", 125) + trace[0].getLineNumber());
                }
                Logger.logError(decodeString("", 62) + ShellInfo.describe(th));
                if (this.host.mainLatch != null) {
                    this.host.mainLatch.countDown();
                }
            } catch (Throwable th2) {
                // If recording the failure itself throws, the flag is cleared here before
                // rethrowing, because the reset after the try block is skipped.
                this.host.initialized = false;
                throw th2;
            }
        }
        this.host.initialized = false;
    }

    // Decodes a string stored as character pairs, chained with XOR.
    private static String decodeString(String encoded, int seed) {
        try {
            char[] data = encoded.toCharArray();
            byte[] result = new byte[(data.length / 2)];
            for (int i = 0; i < result.length; i++) {
                result[i] = (byte) ("".indexOf(data[i * 2]) << 4);
                result[i] = (byte) ("".indexOf(data[(i * 2) + 1]) | result[i]);
            }
            // The seed only changes the chaining key. Seed 120 gives 120 ^ 50 = 74, so each byte
            // after the first is XORed with the previous decoded byte and 74.
            byte key = (byte) (seed ^ 50);
            result[0] = (byte) (result[0] ^ 112);
            byte prev = result[0];
            for (int i2 = 1; i2 < result.length; i2++) {
                result[i2] = (byte) ((result[i2] ^ prev) ^ key);
                prev = result[i2];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
