/*
 * Runs the setup work for a DeviceInfoCollector on whatever thread executes it. It first starts
 * the DataCollector with the facade's context, but only when SdkConfig.isEnabled is set. It then
 * fills a fixed sequence of numbered slots on the facade's session with InfoSupplier objects built
 * from the facade's context and system service managers, with HelperJNI calls placed between them.
 * Finally it calls facade.onInitFinished and releases both latches, so threads waiting on them
 * resume only after every slot has been set.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.collector.DataCollector;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

/**
 * 异步执行 初始化所需参数
 */
final class InitTask implements Runnable {
    /**
     * Shared with the caller; provides the context, the SensorManager, WindowManager and
     * ActivityManager, and the session that the slots are written to.
     */
    final private DeviceInfoCollector facade;
    private String token;
    /**
     * Either latch may be null. Each non-null latch is counted down exactly once, as the last step
     * of run.
     */
    private CountDownLatch startLatch, doneLatch;
    private TDOption option;
    private DataCollector collector;

    InitTask(DeviceInfoCollector facade, DataCollector collector, String token, TDOption option, CountDownLatch startLatch, CountDownLatch doneLatch) {
        this.facade = facade;
        this.collector = collector;
        this.token = token;
        this.option = option;
        this.startLatch = startLatch;
        this.doneLatch = doneLatch;
    }

    /**
     * Turns each pair of characters into one byte, taking the high and low nibbles from each
     * character's position in a lookup string. It then unmasks the bytes and builds a string with
     * the named charset. Any exception, such as an odd-length or unmatched input, prints the stack
     * trace and yields an empty string.
     */
    private static String decodeStr(String string, int s) {
        try {
            int length = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int start = i << 1;
                int high = "".indexOf(chars[start]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[start + 1]) | high);
            }
            // The first byte is unmasked by itself; each later byte is XORed with the already
            // decoded byte before it and a constant, so decoding must run strictly left to right.
            bytes[0] ^= 0x10;
            byte prev = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ 0x71);
                prev = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void run() {

        // This runs before any slot is filled, on this task's thread, so a slow start delays the
        // whole setup.
        if (SdkConfig.isEnabled) {
            this.collector.start(facade.context);
        }

        HelperJNI.OO0oOOO0O0OO00(59, new Object[]{});
        HelperJNI.OO0oOOO0O0OO00(60, new Object[]{});
        // Each slot receives a supplier object rather than a collected value. SensorProvider, for
        // example, only stores the managers here and queries them when its get() is called.
        facade.session.setSlot0(SensorVersionSupplier.getInstance());
        facade.session.setSlot3(SimInfoSupplier.create(facade.context));
        facade.session.setSlot106(StorageSupplier.create(facade.context));
        facade.session.setSlot54(BatterySupplier.create(facade.context));
        facade.session.setSlot108(AccessibilityServicesSupplier.create(facade.context));
        HelperJNI.OO0oOOO0O0OO00(50, new Object[]{});
        facade.session.setSlot35(CameraSupplier.create(facade.context));
        facade.session.setSlot60(CpuInfoSupplier.getInstance());
        facade.session.setSlot103(SensorProvider.create(facade.sensorManager, facade.windowManager));
        facade.session.setSlot51(MemoryInfoSupplier.create(facade.context));
        facade.session.setSlot112(ProcessListSupplier.create(facade.context, facade.activityManager));
        facade.session.setSlot145(BluetoothSupplier.create(facade.context));
        facade.session.setSlot233(AudioSupplier.create(facade.context));
        facade.session.setSlot107(HardwareModelSupplier.getInstance());
        HelperJNI.OO0oOOO0O0OO00(65, new Object[]{});
        // This is called only after every slot above is set, so it sees a fully populated session.
        facade.onInitFinished();

        // run catches nothing, so an exception thrown by any earlier step skips both countDown
        // calls. A thread that calls await without a timeout would then keep waiting.
        if (startLatch != null) {
            startLatch.countDown();
        }
        if (doneLatch != null) {
            doneLatch.countDown();
        }
    }

}
