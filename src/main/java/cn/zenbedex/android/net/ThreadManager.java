/*
 * Runs background work on two shared thread pools and one HandlerThread, all owned by a single
 * instance that the nested Holder class builds on the first call to any of the three static entry
 * points. executeCpu queues onto a pool sized to the processor count, executeCached hands tasks to
 * an elastic pool, and postToHandler feeds the HandlerThread's Looper, starting that thread on
 * first use. Pool threads and the handler thread take their names from local decoders that turn
 * character pairs into bytes and chain each byte with the one before it.
 */
package cn.zenbedex.android.net;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadManager {

    static {
        decodeString("", 39);
    }

    /**
     * The queue is unbounded, so waiting tasks pile up in it and the pool never grows past its
     * core size; with 8 processors, at most 8 threads run and the maximum of 11 is never reached.
     */
    public static void executeCpu(Runnable r) {
        Holder.INSTANCE.cpuPool.execute(r);
    }

    /**
     * The SynchronousQueue holds no tasks, so each task goes to an idle thread or to a new one
     * with no upper limit; threads above the one core thread exit after 5 idle seconds.
     */
    public static void executeCached(Runnable r) {
        Holder.INSTANCE.cachedPool.execute(r);
    }

    /**
     * Synchronized so two first callers cannot both see the thread as not alive and both call
     * start, which would throw on the second call; getLooper then blocks until the thread's Looper
     * is ready.
     */
    public static synchronized void postToHandler(Runnable r) {
        ThreadManager instance = Holder.INSTANCE;
        if (!Holder.INSTANCE.handlerThread.isAlive()) {
            Holder.INSTANCE.handlerThread.start();
        }
        new Handler(Holder.INSTANCE.handlerThread.getLooper()).post(r);
    }

    private final ThreadPoolExecutor cpuPool;
    private final ThreadPoolExecutor cachedPool;
    private final HandlerThread handlerThread;

    private ThreadManager() {
        int count = Runtime.getRuntime().availableProcessors();
        cpuPool = new ThreadPoolExecutor(
                count,
                count + 3,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory());

        cachedPool = new ThreadPoolExecutor(
                1, Integer.MAX_VALUE,
                5L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory());

        new ThreadPoolExecutor(
                2, 4,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(4),
                new NamedThreadFactory(),
                new ThreadPoolExecutor.DiscardOldestPolicy());

        handlerThread = new HandlerThread(decodeString("", 61));
    }

    /**
     * Every thread created by either pool gets its name from this class's decoder with key 34.
     */
    public static final class NamedThreadFactory implements ThreadFactory {

        /**
         * Builds each byte from two characters: the first character's index in a lookup string
         * gives the high nibble and the second gives the low nibble, so an odd trailing character
         * is ignored. The first byte is then XORed with 0x11, and every later byte with the
         * decoded byte before it and 0x38; for example, raw bytes 0x41, 0x02 become 0x50, then
         * 0x50^0x02^0x38 = 0x6A. Any exception is printed and an empty string is returned.
         */
        private static String decodeString(String encoded, int key) {

            try {

                String result = new String();

                int length = encoded.length() / 2;

                char[] chars = encoded.toCharArray();

                byte[] bytes = new byte[length];

                for (int index = 0; index < length; index++) {

                    bytes[index] = (byte) "".indexOf(chars[index << 1]);

                    bytes[index] = (byte) (bytes[index] << 4);

                    bytes[index] = (byte) (bytes[index] | (byte) "".indexOf(chars[(index << 1) + 1]));

                }

                bytes[0] = (byte) (bytes[0] ^ 0x11);

                // each byte is chained with the previously decoded one
                for (int index = 1; index < length; index++) {

                    // The chain reads the already decoded previous byte, so this loop must run
                    // from low to high index.
                    bytes[index] = (byte) (bytes[index - 1] ^ bytes[index] ^ 0x38);

                }

                result = new String(bytes, "");

                return result;

            } catch (Exception e) {

                e.printStackTrace();

            }

            return "";

        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName(decodeString("", 34));
            return t;
        }

    }

    /**
     * Uses the same nibble scheme as the factory's decoder, but the first byte is XORed with 0x57
     * and the chaining mask comes from the key: key 61 gives 0x3D^0x4E = 0x73, and key 39 gives
     * 0x69.
     */
    private static String decodeString(String encoded, int key) {

        try {

            String result = new String();

            int length = encoded.length() / 2;

            char[] chars = encoded.toCharArray();

            byte[] bytes = new byte[length];

            for (int index = 0; index < length; index++) {

                bytes[index] = (byte) "".indexOf(chars[index << 1]);

                bytes[index] = (byte) (bytes[index] << 4);

                bytes[index] = (byte) (bytes[index] | (byte) "".indexOf(chars[(index << 1) + 1]));

            }

            byte mask = (byte) (key ^ 0x4E);

            bytes[0] = (byte) (bytes[0] ^ 0x57);

            // each byte is chained with the previously decoded one
            for (int index = 1; index < length; index++) {

                bytes[index] = (byte) (bytes[index - 1] ^ bytes[index] ^ mask);

            }

            result = new String(bytes, "");

            return result;

        } catch (Exception e) {

            e.printStackTrace();

        }

        return "";

    }

    /**
     * The JVM initializes this class, and so the instance, once and only on first access, under
     * its class-initialization lock.
     */
    static final class Holder {
        static final ThreadManager INSTANCE = new ThreadManager();
    }
}
