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
            bridge.session.addContextDevice(runner.bind(
                    ContextDeviceHandler.create(bridge.context)));
        }
        bridge.session.addStaticInfo(runner.bind(
                StaticInfoSupplier.getInstance()));
        bridge.session.addEnvG(runner.bind(
                EnvSupplierG.create(bridge.context)));
        bridge.session.addSimInfo(runner.bind(
                SimInfoSupplier.create(bridge.context, bridge.telephonyManager)));
        bridge.session.addWifiState(runner.bind(
                WifiStateSupplier.create(bridge.context, bridge.wifiManager)));
        bridge.session.addContextName(runner.bind(
                ContextNameHandler.create(bridge.context)));
        bridge.session.addContextInfo(runner.bind(
                ContextInfoSupplier.create(bridge.context)));
        bridge.session.addSingletonB(runner.bind(
                SingletonInfoProviderB.getInstance()));
        bridge.session.addContextProvider(runner.bind(
                ContextInfoProvider.of(bridge.context)));
        bridge.session.addContextSupplier(runner.bind(
                ContextSupplier.create(bridge.context)));
        HelperJNI.OO0oOOO0O0OO00(54, new Object[0]);
        bridge.session.addCachedJson(runner.bind(
                CachedJsonProvider.getInstance()));
        bridge.session.addAppInfo(runner.bind(
                AppInfoSupplier.create(bridge.context)));
        bridge.session.addSingletonC(runner.bind(
                SingletonInfoProviderC.getInstance()));
        bridge.session.addStaticHandler(runner.bind(
                StaticInfoHandler.getInstance()));
        bridge.session.addContextSettings(runner.bind(
                ContextSettingsHandler.create(bridge.context)));
        bridge.session.addStaticCall(runner.bind(
                StaticCallProvider.create()));
        bridge.session.addContextRegion(runner.bind(
                ContextRegionHandler.create(bridge.context)));
        bridge.session.addServices(runner.bind(
                ServiceSupplier.getInstance()));
        bridge.session.addContextSensor(runner.bind(
                ContextSensorProvider.create(bridge.context)));
        bridge.session.addStaticDevice(runner.bind(
                StaticDeviceProvider.getInstance()));
        bridge.session.addContextThrowing(runner.bind(
                ContextThrowingSupplier.create(bridge.context)));
        bridge.session.addNetworkInfo2(runner.bind(
                NetworkInfoSupplier2.create(bridge.context,
                        bridge.wifiManager,
                        bridge.connectivityManager,
                        bridge.telephonyManager)));
        bridge.session.addContextLocale(runner.bind(
                ContextLocaleHandler.create(bridge.context)));
        bridge.session.addContextTime(runner.bind(
                ContextTimeHandler.create(bridge.context)));
        bridge.session.addContextNetwork(runner.bind(
                ContextNetworkHandler.create(bridge.context)));
        bridge.session.addLocation(runner.bind(
                LocationProvider.create(bridge.context, bridge.locationManager)));
        bridge.session.addPackageInfo(runner.bind(
                PackageInfoProvider.of(bridge.context)));
        bridge.session.addInvokeHandler(runner.bind(
                SingletonInvokeHandler.getInstance()));
        bridge.session.addWifiScan(runner.bind(
                WifiScanSupplier.create(bridge.context, bridge.wifiManager)));
        bridge.session.addEnvA(runner.bind(
                EnvSupplierA.create(bridge.context)));
        bridge.session.addDisplayInfo(runner.bind(
                DisplayInfoProvider.getInstance()));
        bridge.session.addBuildInfo(runner.bind(
                BuildInfoHandler.getInstance()));
        bridge.session.addEnvC(runner.bind(
                EnvSupplierC.create(bridge.context)));
        bridge.session.addSingleton(runner.bind(
                SingletonInfoProvider.getInstance()));
        bridge.session.addConnectivity(runner.bind(
                ConnectivityProvider.create(bridge.context, bridge.connectivityManager)));
        bridge.session.addRuntimeInfo(
                runner.bind(RuntimeInfoSupplier.getInstance()));
        bridge.session.addNetwork(
                runner.bind(NetworkProvider.create(bridge.context,
                        bridge.connectivityManager,
                        bridge.wifiManager)));
        bridge.session.addEnvB(runner.bind(
                EnvSupplierB.create(bridge.context)));
        if (SdkConfig.enableStorage) {
            bridge.session.addActivityManager(
                    runner.bind(ActivityManagerHandler.create(bridge.context,
                            bridge.activityManager)));
        }
        bridge.session.addNoArgInfo(runner.bind(
                NoArgInfoProvider.create()));
        bridge.session.addExtraInfo(runner.bind(
                ExtraInfoProvider.getInstance()));
        bridge.session.addEnvD(runner.bind(
                EnvSupplierD.create(bridge.context)));
        bridge.session.addEnvH(runner.bind(
                EnvSupplierH.create()));
        runner.execute();
        if (this.doneLatch != null) {
            this.doneLatch.countDown();
        }
    }
}
