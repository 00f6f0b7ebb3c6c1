/*
 * Runs one device collection pass on whatever thread executes it. It creates a TaskRunner and
 * binds a series of suppliers built from the collector's context and system managers. Each value
 * returned by bind goes to a setter on the collector's shared session. Suppliers guarded by
 * SdkConfig.enableSensor, enableNetwork and isEnabled are bound only when those flags are set.
 * Execute is called only after every bind, and then the optional latch is counted down so a
 * waiting thread can continue.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.collector.DataCollector;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.device.collect.provider.TaskRunner;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

final class CollectTask implements Runnable {

    private DeviceInfoCollector collector;
    private String payload;
    private TDOption option;
    private DataCollector callback;
    /**
     * Optional; when non-null it is counted down once per run, after the runner's execute call
     * returns.
     */
    private CountDownLatch latch;

    CollectTask(DeviceInfoCollector collector, String payload, TDOption option, DataCollector callback, CountDownLatch latch) {
        this.collector = collector;
        this.payload = payload;
        this.option = option;
        this.callback = callback;
        this.latch = latch;
    }

    // Hex-decodes the input and undoes a chained XOR over the bytes.
    private static String decode(String originalString, int key) {
        try {
            // Two characters encode each byte, so an input of 2n characters yields n bytes and an
            // odd trailing character is ignored.
            int length = originalString.length() / 2;
            char[] keyArray = originalString.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ((("".indexOf(keyArray[i << 1]) << 4) | "".indexOf(keyArray[(i << 1) + 1])));
            }
            // Empty input makes this index fail with an out-of-bounds error, which the catch below
            // turns into an empty result.
            bArr[0] = (byte) (bArr[0] ^ '&');
            byte b = bArr[0];
            for (int i = 1; i < length; i++) {
                // Each byte is combined with the already decoded previous byte, so the bytes must
                // be processed in order starting at index 1.
                bArr[i] = (byte) (b ^ bArr[i] ^ ':');
                b = bArr[i];
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void run() {
        // A new runner is created on every run, so bindings from separate runs are never mixed.
        TaskRunner runner = new TaskRunner();
        runner.setTag(decode("", 'O'));
        if (SdkConfig.enableSensor) {
            collector.session.setSlot132(runner.bind(CustomFilePathSupplier.create(collector.context, 'y')));
        }
        collector.session.setDozen(runner.bind(
                WifiRssiSupplier.create(collector.context, collector.wifiManager)));
        collector.session.setSlot28(runner.bind(AppInfoSupplier.create(collector.context)));
        collector.session.setSlot104(runner.bind(LibraryPathSupplier.getInstance()));
        collector.session.setSlot88(runner.bind(RegionSupplier.getInstance()));
        collector.session.setSlot138(runner.bind(
                InstallTimesSupplier.create(collector.context)));
        collector.session.setSlot82(runner.bind(RootStatusSupplier.create(collector.context)));
        collector.session.setSlot152(runner.bind(RuntimeInfoSupplier.getInstance()));
        collector.session.setSlot120(runner.bind(LocationInfoSupplier.create(collector.context,
                collector.locationManager)));
        collector.session.setSlot34(runner.bind(KernelVersionSupplier.create()));
        if (SdkConfig.enableNetwork) {
            collector.session.setSlot57(runner.bind(ThreadInfoSupplier.getInstance()));
            collector.session.setSlot207(runner.bind(OsInfoSupplier.getInstance()));
            collector.session.setSlot85(runner.bind(SensorVersionSupplier.getInstance()));
            collector.session.setSlot50(runner.bind(SensorTypeSupplier.getInstance()));
            collector.session.setSlot102(runner.bind(SensorInfoSupplier.getInstance()));
        }
        collector.session.setSlot213(runner.bind(LocationProviderFlagsSupplier.create(collector.context)));
        HelperJNI.OO0oOOO0O0OO00(37, new Object[]{});
        if (SdkConfig.isEnabled) {
            collector.session.setSlot101(runner.bind(ClientInfoSupplier.of(callback)));
        }
        collector.session.setSlot149(runner.bind(InstallSourceSupplier.create(collector.context)));
        // Execution starts only after every bind call above has been made, including the
        // flag-dependent ones.
        runner.execute();
        // A null latch is allowed; when present, waiters resume only after execute has returned.
        if (latch != null) {
            latch.countDown();
        }
    }
}
