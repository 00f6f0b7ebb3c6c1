// Stand-in for the ad SDK's image loader (an ad service, not rebuilt here): a request builder that hands the loading
// on to Glide, the served image loader. It honours the source, the size, the bitmap config, the converter and the
// step listener; the cache, header, timing and thread settings are Glide's own.
package com.bytedance.sdk.component.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class GlideImageRequestBuilder implements ImageRequestBuilder {
    private final Context context;
    private String url;
    private String key;
    private int width;
    private int height;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private BitmapConverter converter;
    private StepListener stepListener;

    public GlideImageRequestBuilder(Context context) {
        this.context = context;
    }

    private RequestBuilder<Bitmap> request() {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url)
                .format(config == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        return width > 0 && height > 0 ? request.override(width, height) : request;
    }

    private void step(int step) {
        if (stepListener != null) {
            stepListener.onStep(step, url);
        }
    }

    @Override
    public ImageTask to(ImageView imageView) {
        step(1);
        request().into(imageView);
        return new ImageTask() {
        };
    }

    @Override
    public ImageTask to(LoadCallback callback) {
        step(1);
        request().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                step(2);
                callback.onSuccess(new Response(converter == null ? bitmap : converter.coverterTo(bitmap)));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailed(-1, "load failed: " + url, null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return new ImageTask() {
        };
    }

    @Override
    public ImageTask to(LoadCallback callback, int priority) {
        return to(callback);
    }

    @Override
    public ImageRequestBuilder from(String url) {
        this.url = url;
        return this;
    }

    @Override
    public ImageRequestBuilder key(String key) {
        this.key = key;
        return this;
    }

    @Override
    public ImageRequestBuilder width(int width) {
        this.width = width;
        return this;
    }

    @Override
    public ImageRequestBuilder height(int height) {
        this.height = height;
        return this;
    }

    @Override
    public ImageRequestBuilder maxWidth(int maxWidth) {
        return width(maxWidth);
    }

    @Override
    public ImageRequestBuilder maxHeight(int maxHeight) {
        return height(maxHeight);
    }

    @Override
    public ImageRequestBuilder config(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    @Override
    public ImageRequestBuilder converter(BitmapConverter converter) {
        this.converter = converter;
        return this;
    }

    @Override
    public ImageRequestBuilder loadSetp(StepListener listener) {
        this.stepListener = listener;
        return this;
    }

    @Override
    public ImageRequestBuilder cache(CacheConfig cacheConfig) {
        return this;
    }

    @Override
    public ImageRequestBuilder cacheDir(String dir) {
        return this;
    }

    @Override
    public ImageRequestBuilder headers(boolean headers) {
        return this;
    }

    @Override
    public ImageRequestBuilder requestTime(boolean requestTime) {
        return this;
    }

    @Override
    public ImageRequestBuilder runIn(ExecutorService executor) {
        return this;
    }

    @Override
    public ImageRequestBuilder scaleType(ImageView.ScaleType scaleType) {
        return this;
    }

    @Override
    public ImageRequestBuilder sync(boolean sync) {
        return this;
    }

    @Override
    public ImageRequestBuilder track(StepCallback callback) {
        return this;
    }

    @Override
    public ImageRequestBuilder type(int type) {
        return this;
    }

    private final class Response implements ImageResponse {
        private Object result;

        Response(Bitmap bitmap) {
            this.result = bitmap;
        }

        @Override
        public String getCacheKey() {
            return key != null ? key : url;
        }

        @Override
        public int getFileSize() {
            return ((Bitmap) result).getByteCount();
        }

        @Override
        public Map getHeaders() {
            return Collections.emptyMap();
        }

        @Override
        public int getHeight() {
            return ((Bitmap) result).getHeight();
        }

        @Override
        public HttpTiming getHttpTime() {
            return null;
        }

        @Override
        public Object getOriginResult() {
            return result;
        }

        @Override
        public Object getResult() {
            return result;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public int getWidth() {
            return ((Bitmap) result).getWidth();
        }

        @Override
        public boolean isGif() {
            return false;
        }

        @Override
        public boolean isLocal() {
            return url != null && !url.startsWith("http");
        }

        @Override
        public void setResult(Object result) {
            this.result = result;
        }
    }
}
