package cn.zenbedex.android.net;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadManager {
    private final ThreadPoolExecutor cpuPool;
    private final ThreadPoolExecutor cachedPool;
    private final HandlerThread      handlerThread;

    static {
        decodeString("", 39);
    }

    // Decodes a hex-encoded, xor-chained string.
    private static String decodeString(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] charData = str.toCharArray();
            byte[] byteData = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                byteData[i] = (byte) (("".indexOf(charData[pos])) << 4 | "".indexOf(charData[pos + 1]));
            }
            byte dynamicKey = (byte) (0x4e ^ key);
            byteData[0] = (byte) (byteData[0] ^ 0x57);
            byte prevByte = byteData[0];
            for (int j = 1; j < len; j++) {
                byteData[j] = (byte) (prevByte ^ byteData[j] ^ dynamicKey);
                prevByte = byteData[j];
            }
            return new String(byteData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void executeCpu(Runnable runnable) {
        Holder.instance.cpuPool.execute(runnable);
    }

    public static void executeCached(Runnable runnable) {
        Holder.instance.cachedPool.execute(runnable);
    }

    public static void postToHandler(Runnable runnable) {
        if (!Holder.instance.handlerThread.isAlive()) {
            Holder.instance.handlerThread.start();
        }
        new Handler(Holder.instance.handlerThread.getLooper()).post(runnable);
    }

    static final class Holder {
        static final ThreadManager instance = new ThreadManager();
    }

    private ThreadManager() {
        int cpuCore = Runtime.getRuntime().availableProcessors();
        cpuPool = new ThreadPoolExecutor(cpuCore, cpuCore + 3,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory());


        int ioCore = 2;
        ThreadPoolExecutor ioPool = new ThreadPoolExecutor(ioCore, 4,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(4),
                new NamedThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());

        cachedPool = new ThreadPoolExecutor(1, Integer.MAX_VALUE,
                5000L, TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>(),
                new NamedThreadFactory());

        handlerThread = new HandlerThread(decodeString("", 61));
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        // Decodes a hex-encoded, xor-chained string.
        private static String decodeString(String str, int key) {
            try {
                int len = str.length() / 2;
                char[] charData = str.toCharArray();
                byte[] byteData = new byte[len];
                for (int i = 0; i < len; i++) {
                    int pos = i * 2;
                    byteData[i] = (byte) (("".indexOf(charData[pos])) << 4 | "".indexOf(charData[pos + 1]));
                }
                byteData[0] = (byte) (byteData[0] ^ 0x11);
                byte prevByte = byteData[0];
                for (int j = 1; j < len; j++) {
                    byteData[j] = (byte) (prevByte ^ byteData[j] ^ 0x38);
                    prevByte = byteData[j];
                }
                return new String(byteData, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(decodeString("", 34));
            return thread;
        }
    }

}
