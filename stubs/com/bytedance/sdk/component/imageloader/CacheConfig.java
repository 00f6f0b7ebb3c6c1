// Stand-in for the ad SDK's image loader (an ad service, not rebuilt here): the interface that the app's bridge adapters
// hand on as a value; none of its members is called.
package com.bytedance.sdk.component.imageloader;

public interface CacheConfig {
}
