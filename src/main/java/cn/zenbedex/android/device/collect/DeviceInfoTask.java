package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.device.collect.provider.TaskRunner;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

final class DeviceInfoTask implements Runnable {
    private DeviceInfoCollector bridge;
    private String payload;
    private TDOption options;
    private CountDownLatch doneLatch;

    DeviceInfoTask(DeviceInfoCollector collector, String data, TDOption option, CountDownLatch latch) {
        this.bridge = collector;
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
            bridge.session.setSlot204(runner.bind(
                    BatterySupplier.create(bridge.context)));
        }
        bridge.session.setSlot48(runner.bind(
                KernelNameSupplier.getInstance()));
        bridge.session.setSlot126(runner.bind(
                AndroidIdSupplier.create(bridge.context)));
        bridge.session.setSlot61(runner.bind(
                ImeiSupplier.create(bridge.context, bridge.telephonyManager)));
        bridge.session.setSlot42(runner.bind(
                WifiMacSupplier.create(bridge.context, bridge.wifiManager)));
        bridge.session.setSlot127(runner.bind(
                MemoryInfoSupplier.create(bridge.context)));
        bridge.session.setSlot40(runner.bind(
                AppInfoSupplier.create(bridge.context)));
        bridge.session.setSlot227(runner.bind(
                BuildSerialSupplier.getInstance()));
        bridge.session.setSlot228(runner.bind(
                StorageSupplier.create(bridge.context)));
        bridge.session.setSlot87(runner.bind(
                AdbStatusSupplier.create(bridge.context)));
        HelperJNI.OO0oOOO0O0OO00(54, new Object[0]);
        bridge.session.setSlot200(runner.bind(
                SensorNameSupplier.getInstance()));
        bridge.session.setSlot75(runner.bind(
                TotalMemorySupplier.create(bridge.context)));
        bridge.session.setSlot135(runner.bind(
                TimezoneIdSupplier.getInstance()));
        bridge.session.setSlot146(runner.bind(
                InputDevicesSupplier.getInstance()));
        bridge.session.setSlot39(runner.bind(
                PowerStateSupplier.create(bridge.context)));
        bridge.session.setSlot205(runner.bind(
                CoreCountSupplier.create()));
        bridge.session.setSlot86(runner.bind(
                BluetoothSupplier.create(bridge.context)));
        bridge.session.setSeven(runner.bind(
                BootTimeSupplier.getInstance()));
        bridge.session.setSlot37(runner.bind(
                SensorCountSupplier.getInstance()));
        bridge.session.setSlot71(runner.bind(
                TotalRxBytesSupplier.getInstance()));
        bridge.session.setSlot47(runner.bind(
                EmulatorSupplier.create(bridge.context)));
        bridge.session.setSlot114(runner.bind(
                FullNetworkInfoSupplier.create(bridge.context,
                        bridge.wifiManager,
                        bridge.connectivityManager,
                        bridge.telephonyManager)));
        bridge.session.setSlot118(runner.bind(
                DisplaysSupplier.create(bridge.context)));
        bridge.session.setSlot53(runner.bind(
                TimeZoneSupplier.create(bridge.context)));
        bridge.session.setSlot229(runner.bind(
                NetworkOperatorSupplier.create(bridge.context)));
        bridge.session.setSlot55(runner.bind(
                LocationInfoSupplier.create(bridge.context, bridge.locationManager)));
        bridge.session.setSlot46(runner.bind(
                VersionCodeSupplier.of(bridge.context)));
        bridge.session.setSlot220(runner.bind(
                PlatformNameSupplier.getInstance()));
        bridge.session.setSlot84(runner.bind(
                WifiSsidSupplier.create(bridge.context, bridge.wifiManager)));
        bridge.session.setSlot36(runner.bind(
                SimSerialSupplier.create(bridge.context)));
        bridge.session.setSlot96(runner.bind(
                InputMethodsSupplier.getInstance()));
        bridge.session.setSlot65(runner.bind(
                VmVendorSupplier.getInstance()));
        bridge.session.setSlot77(runner.bind(
                UserAgentSupplier.create(bridge.context)));
        bridge.session.setSlot93(runner.bind(
                OsInfoSupplier.getInstance()));
        bridge.session.setSlot212(runner.bind(
                NetworkTypeSupplier.create(bridge.context, bridge.connectivityManager)));
        bridge.session.setSlot147(
                runner.bind(RuntimeInfoSupplier.getInstance()));
        bridge.session.setSlot214(
                runner.bind(NetworkInfoSupplier.create(bridge.context,
                        bridge.connectivityManager,
                        bridge.wifiManager)));
        bridge.session.setSlot91(runner.bind(
                LocaleTagSupplier.create(bridge.context)));
        if (SdkConfig.enableStorage) {
            bridge.session.setSlot72(
                    runner.bind(RunningAppsSupplier.create(bridge.context,
                            bridge.activityManager)));
        }
        bridge.session.setSlot134(runner.bind(
                UptimeSupplier.create()));
        bridge.session.setSlot68(runner.bind(
                CountryCodeSupplier.getInstance()));
        bridge.session.setSlot123(runner.bind(
                AppDebuggableSupplier.create(bridge.context)));
        bridge.session.setSlot49(runner.bind(
                LocaleInfoSupplier.create()));
        runner.execute();
        if (this.doneLatch != null) {
            this.doneLatch.countDown();
        }
    }
}
