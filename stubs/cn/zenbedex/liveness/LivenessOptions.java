// Stand-in for the liveness SDK (face detection on a camera with its own server, not rebuilt here): the options
// object that LivenessLauncher creates and builds; called members only.
package cn.zenbedex.liveness;

public class LivenessOptions {

    public LivenessOptions build() {
        return this;
    }
}
