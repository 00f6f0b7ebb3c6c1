package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.collector.DataCollector;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

final class CollectTask implements Runnable {

    private DeviceInfoCollector collector;
    private String payload;
    private TDOption option;
    private DataCollector callback;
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
            int length = originalString.length() / 2;
            char[] keyArray = originalString.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ((("".indexOf(keyArray[i << 1]) << 4) | "".indexOf(keyArray[(i << 1) + 1])));
            }
            bArr[0] = (byte) (bArr[0] ^ '&');
            byte b = bArr[0];
            for (int i = 1; i < length; i++) {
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
        ProviderSource.TaskRunner s = new ProviderSource.TaskRunner();
        s.setLabel(decode("", 'O'));
        if (SdkConfig.enableSensor) {
            collector.session.setSdkVersion(s.track(SdkVersionSupplier.create(collector.context, 'y')));
        }
        collector.session.setWifiInfo(s.track(
                WifiContextSupplier.create(collector.context, collector.wifiManager)));
        collector.session.setContextInfo(s.track(ContextInfoSupplier.create(collector.context)));
        collector.session.setSystemInfo(s.track(SystemInfoSupplier.getInstance()));
        collector.session.setSystemInfoHandler(s.track(SystemInfoHandler.getInstance()));
        collector.session.setContextHandler(s.track(
                ContextInfoHandler.create(collector.context)));
        collector.session.setContextHandler2(s.track(ContextInfoHandler2.create(collector.context)));
        collector.session.setRuntimeInfo(s.track(RuntimeInfoSupplier.getInstance()));
        collector.session.setLocationInfo(s.track(LocationInfoHandler.create(collector.context,
                collector.locationManager)));
        collector.session.setSimpleInfo(s.track(SimpleInfoProvider.create()));
        if (SdkConfig.enableNetwork) {
            collector.session.setTimeZone(s.track(TimeZoneHandler.getInstance()));
            collector.session.setOsInfo(s.track(OsInfoSupplier.getInstance()));
            collector.session.setBuildInfo(s.track(BuildInfoSupplier.getInstance()));
            collector.session.setExtraInfo(s.track(ExtraInfoSupplier.getInstance()));
            collector.session.setProcessInfo(s.track(ProcessInfoHandler.getInstance()));
        }
        collector.session.setEnvInfo(s.track(EnvSupplierE.create(collector.context)));
        HelperJNI.OO0oOOO0O0OO00(37, new Object[]{});
        if (SdkConfig.isEnabled) {
            collector.session.setTaskBoundInfo(s.track(TaskBoundProvider.of(callback)));
        }
        collector.session.setAccountInfo(s.track(ContextAccountHandler.create(collector.context)));
        s.execute();
        if (latch != null) {
            latch.countDown();
        }
    }
}
