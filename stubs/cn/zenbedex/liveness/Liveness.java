// Stand-in for the liveness SDK (face detection on a camera with its own server, not rebuilt here): there is no
// camera to detect a face with, so a started detection reports an error, which carries the caller's failure path on.
package cn.zenbedex.liveness;

import android.content.Context;

public final class Liveness {
    private static LivenessOptions prepared;

    private Liveness() {
    }

    public static void prepare(Context context, LivenessOptions options) {
        prepared = options;
    }

    public static void start(LivenessLifecycle lifecycle) {
        lifecycle.onError("-1", "liveness detection unavailable", prepared == null ? "not prepared" : "no camera");
    }
}
