// Stand-in for the ad SDK's image loader (an ad service, not rebuilt here): the interface that the app's bridge adapters
// forward through op codes; called members only.
package com.bytedance.sdk.component.imageloader;

public interface StepListener {
    void onStep(int step, Object value);
}
