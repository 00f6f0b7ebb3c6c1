// Stand-in for the ad SDK's image loader (an ad service, not rebuilt here): the interface that the app's bridge adapters
// forward through op codes; called members only.
package com.bytedance.sdk.component.imageloader;

import java.util.Map;

public interface ImageResponse {
    String getCacheKey();

    int getFileSize();

    Map getHeaders();

    int getHeight();

    HttpTiming getHttpTime();

    Object getOriginResult();

    Object getResult();

    String getUrl();

    int getWidth();

    boolean isGif();

    boolean isLocal();

    void setResult(Object result);
}
