package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.device.collect.provider.TaskRunner;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

final class DeviceInfoTask implements Runnable {
    private DeviceInfoCollector collector;
    private String payload;
    private TDOption options;
    private CountDownLatch doneLatch;

    DeviceInfoTask(DeviceInfoCollector collector, String data, TDOption option, CountDownLatch latch) {
        this.collector = collector;
        this.payload = data;
        this.options = option;
        this.doneLatch = latch;
    }

    // Decodes an obfuscated string: each character pair gives one byte, then a chained XOR is undone.
    private static String decodeString(String input, int seed) {
        try {
            int half = input.length() / 2;
            char[] chars = input.toCharArray();
            //noinspection RedundantStringConstructorCall
            final String alphabet = new String("");
            byte[] bytes = new byte[half];
            for (int index = 0; index < half; index ++) {
                int pos = index << 1;
                int high = alphabet.indexOf(chars[pos]) << 4;
                bytes[index] = (byte) (high | alphabet.indexOf(chars[pos + 1]));
            }

            bytes[0] ^= 0x7a;
            byte prev = bytes[0];
            for (int index = 1; index < half; index++) {
                bytes[index] = (byte) (prev ^ bytes[index] ^ 0x28);
                prev = bytes[index];
            }

            @SuppressWarnings("RedundantStringConstructorCall")
            final String charset = new String("");
            //noinspection CharsetObjectCanBeUsed
            return new String(bytes, charset);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    @Override
    public final void run() {
        TaskRunner runner = new TaskRunner();
        runner.setTag(decodeString("", 101));
        if (SdkConfig.isPaused) {
            collector.session.setSlot204(runner.bind(
                    BatterySupplier.create(collector.context)));
        }
        collector.session.setSlot48(runner.bind(
                KernelNameSupplier.getInstance()));
        collector.session.setSlot126(runner.bind(
                AndroidIdSupplier.create(collector.context)));
        collector.session.setSlot61(runner.bind(
                ImeiSupplier.create(collector.context, collector.telephonyManager)));
        collector.session.setSlot42(runner.bind(
                WifiMacSupplier.create(collector.context, collector.wifiManager)));
        collector.session.setSlot127(runner.bind(
                MemoryInfoSupplier.create(collector.context)));
        collector.session.setSlot40(runner.bind(
                AppInfoSupplier.create(collector.context)));
        collector.session.setSlot227(runner.bind(
                BuildSerialSupplier.getInstance()));
        collector.session.setSlot228(runner.bind(
                StorageSupplier.create(collector.context)));
        collector.session.setSlot87(runner.bind(
                AdbStatusSupplier.create(collector.context)));
        HelperJNI.OO0oOOO0O0OO00(54, new Object[0]);
        collector.session.setSlot200(runner.bind(
                SensorNameSupplier.getInstance()));
        collector.session.setSlot75(runner.bind(
                TotalMemorySupplier.create(collector.context)));
        collector.session.setSlot135(runner.bind(
                TimezoneIdSupplier.getInstance()));
        collector.session.setSlot146(runner.bind(
                InputDevicesSupplier.getInstance()));
        collector.session.setSlot39(runner.bind(
                PowerStateSupplier.create(collector.context)));
        collector.session.setSlot205(runner.bind(
                CoreCountSupplier.create()));
        collector.session.setSlot86(runner.bind(
                BluetoothSupplier.create(collector.context)));
        collector.session.setSeven(runner.bind(
                BootTimeSupplier.getInstance()));
        collector.session.setSlot37(runner.bind(
                SensorCountSupplier.getInstance()));
        collector.session.setSlot71(runner.bind(
                TotalRxBytesSupplier.getInstance()));
        collector.session.setSlot47(runner.bind(
                EmulatorSupplier.create(collector.context)));
        collector.session.setSlot114(runner.bind(
                FullNetworkInfoSupplier.create(collector.context,
                        collector.wifiManager,
                        collector.connectivityManager,
                        collector.telephonyManager)));
        collector.session.setSlot118(runner.bind(
                DisplaysSupplier.create(collector.context)));
        collector.session.setSlot53(runner.bind(
                TimeZoneSupplier.create(collector.context)));
        collector.session.setSlot229(runner.bind(
                NetworkOperatorSupplier.create(collector.context)));
        collector.session.setSlot55(runner.bind(
                LocationInfoSupplier.create(collector.context, collector.locationManager)));
        collector.session.setSlot46(runner.bind(
                VersionCodeSupplier.of(collector.context)));
        collector.session.setSlot220(runner.bind(
                PlatformNameSupplier.getInstance()));
        collector.session.setSlot84(runner.bind(
                WifiSsidSupplier.create(collector.context, collector.wifiManager)));
        collector.session.setSlot36(runner.bind(
                SimSerialSupplier.create(collector.context)));
        collector.session.setSlot96(runner.bind(
                InputMethodsSupplier.getInstance()));
        collector.session.setSlot65(runner.bind(
                VmVendorSupplier.getInstance()));
        collector.session.setSlot77(runner.bind(
                UserAgentSupplier.create(collector.context)));
        collector.session.setSlot93(runner.bind(
                OsInfoSupplier.getInstance()));
        collector.session.setSlot212(runner.bind(
                NetworkTypeSupplier.create(collector.context, collector.connectivityManager)));
        collector.session.setSlot147(
                runner.bind(RuntimeInfoSupplier.getInstance()));
        collector.session.setSlot214(
                runner.bind(NetworkInfoSupplier.create(collector.context,
                        collector.connectivityManager,
                        collector.wifiManager)));
        collector.session.setSlot91(runner.bind(
                LocaleTagSupplier.create(collector.context)));
        if (SdkConfig.enableStorage) {
            collector.session.setSlot72(
                    runner.bind(RunningAppsSupplier.create(collector.context,
                            collector.activityManager)));
        }
        collector.session.setSlot134(runner.bind(
                UptimeSupplier.create()));
        collector.session.setSlot68(runner.bind(
                CountryCodeSupplier.getInstance()));
        collector.session.setSlot123(runner.bind(
                AppDebuggableSupplier.create(collector.context)));
        collector.session.setSlot49(runner.bind(
                LocaleInfoSupplier.create()));
        runner.execute();
        if (this.doneLatch != null) {
            this.doneLatch.countDown();
        }
    }
}
