// Stand-in for the Pangle / GroMore ad SDK (an ad service, not rebuilt here): it loads no ad. start() answers
// through the failure callback, so the app's own no-ad path carries on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.fail(4000, "no ad service");
    }

    public static boolean isInitSuccess() {
        return false;
    }
}
