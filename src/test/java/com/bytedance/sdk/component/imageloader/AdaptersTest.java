package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.SparseArray;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The image-loader bridges: an op code sent to one side reaches the wrapped object, both ways and back. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final List<String> calls = new ArrayList<>();

    /** An object of the interface that records its calls and answers with itself or with the URL asked for. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return method.getReturnType() == type ? proxy : method.getReturnType() == String.class ? "https://img/1.png" : null;
        });
    }

    private static SparseArray<Object> op(Object... values) {
        SparseArray<Object> args = new SparseArray<>();
        for (int i = 0; i < values.length; i++) {
            args.put(i, values[i]);
        }
        return args;
    }

    @Test
    public void opCodesReachTheBuilder() {
        ImageRequestBuilder builder = recorder(ImageRequestBuilder.class);
        ImageRequestBuilderAdapter receiving = new ImageRequestBuilderAdapter(builder);
        assertSame(builder, receiving.apply(op(4, "https://img/1.png")));
        receiving.apply(op(10, 120));
        // the sending side packs each call into an op code for the receiving side
        ImageRequestBuilderAdapter sending = new ImageRequestBuilderAdapter((Function) receiving);
        sending.maxHeight(64);
        sending.sync(true);
        assertEquals(List.of("from[https://img/1.png]", "width[120]", "maxHeight[64]", "sync[true]"), calls);
    }

    @Test
    public void callbacksCarryResponsesAcross() {
        LoadCallback callback = new LoadCallback() {
            @Override
            public void onFailed(int code, String message, Throwable throwable) {
                calls.add("failed " + code + " " + message);
            }

            @Override
            public void onSuccess(ImageResponse response) {
                calls.add("success " + response.getUrl());
            }
        };
        LoadCallbackAdapter sending = new LoadCallbackAdapter((Function) new LoadCallbackAdapter(callback));
        sending.onFailed(404, "not found", null);
        sending.onSuccess(recorder(ImageResponse.class));
        new StepListenerAdapter((Function) new StepListenerAdapter((step, value) -> calls.add("step " + step))).onStep(3, null);
        assertEquals(List.of("failed 404 not found", "getUrl", "success https://img/1.png", "step 3"), calls);
    }

    @Test
    public void opCodesLoadARealImageThroughTheGlideBuilder() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.png";
            ImageRequestBuilderAdapter receiving = new ImageRequestBuilderAdapter(
                    new GlideImageRequestBuilder(RuntimeEnvironment.getApplication()));
            ImageRequestBuilderAdapter sending = new ImageRequestBuilderAdapter((Function) receiving);
            sending.from(url);
            sending.config(Bitmap.Config.RGB_565);
            sending.loadSetp((step, value) -> calls.add("step " + step));
            sending.to(new LoadCallback() {
                @Override
                public void onFailed(int code, String message, Throwable throwable) {
                    calls.add("failed " + message);
                }

                @Override
                public void onSuccess(ImageResponse response) {
                    calls.add(response.getUrl().endsWith("/ad.png") + " " + response.getWidth() + "x" + response.getHeight());
                }
            });
            for (int tick = 0; tick < 100 && calls.size() < 3; tick++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("step 1", "step 2", "true 40x30"), calls);
        } finally {
            server.stop(0);
        }
    }
}
