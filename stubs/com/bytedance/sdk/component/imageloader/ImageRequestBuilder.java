// Stand-in for the ad SDK's image loader (an ad service, not rebuilt here): the interface that the app's bridge adapters
// forward through op codes; called members only.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;

public interface ImageRequestBuilder {
    ImageRequestBuilder cache(CacheConfig cacheConfig);

    ImageRequestBuilder cacheDir(String dir);

    ImageRequestBuilder config(Bitmap.Config config);

    ImageRequestBuilder converter(BitmapConverter converter);

    ImageRequestBuilder from(String url);

    ImageRequestBuilder headers(boolean headers);

    ImageRequestBuilder height(int height);

    ImageRequestBuilder key(String key);

    ImageRequestBuilder loadSetp(StepListener listener);

    ImageRequestBuilder maxHeight(int maxHeight);

    ImageRequestBuilder maxWidth(int maxWidth);

    ImageRequestBuilder requestTime(boolean requestTime);

    ImageRequestBuilder runIn(ExecutorService executor);

    ImageRequestBuilder scaleType(ImageView.ScaleType scaleType);

    ImageRequestBuilder sync(boolean sync);

    ImageTask to(ImageView imageView);

    ImageTask to(LoadCallback callback);

    ImageTask to(LoadCallback callback, int priority);

    ImageRequestBuilder track(StepCallback callback);

    ImageRequestBuilder type(int type);

    ImageRequestBuilder width(int width);
}
