package cn.zenbedex.android.device.collect;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import cn.zenbedex.android.collector.DataCollector;
import cn.zenbedex.android.collector.ResultAggregator;
import cn.zenbedex.android.util.AppEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设备信息的各项读取, 由 {@link DeviceInfoCollector} 的同名包装调用; 读取失败时抛出, 由 ValueStore 记为无效项
 */
final class DeviceInfoReader {

    private static final String SEP = ",";

    private DeviceInfoReader() {
    }

    private static String join(Object... parts) {
        return TextUtils.join(SEP, parts);
    }

    private static String property(String key) {
        return System.getProperty(key, "");
    }

    static String getBuildInfo() {
        return join(Build.BRAND, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.DEVICE, Build.BOARD);
    }

    static String getSystemProperties() {
        return join(property("os.name"), property("os.arch"), property("java.vm.version"));
    }

    static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    static String getSerialNumber() {
        return Build.SERIAL;
    }

    static String getImei(Context context, TelephonyManager telephonyManager) {
        return telephonyManager.getImei();
    }

    static String getWifiMac(Context context, WifiManager wifiManager) {
        return wifiManager.getConnectionInfo().getMacAddress();
    }

    static String getBluetoothMac(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
    }

    static String getNetworkInfo(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info == null ? "none" : join(info.getTypeName(), info.isConnected(), wifiManager.isWifiEnabled());
    }

    static String getWifiSsid(Context context, WifiManager wifiManager) {
        return wifiManager.getConnectionInfo().getSSID();
    }

    static String getSimSerial(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
    }

    static String getTimeZone(Context context) {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.ENGLISH);
    }

    static String getNetworkType(Context context, ConnectivityManager cm) {
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }

    static String getCpuInfo() {
        return join(Build.HARDWARE, Runtime.getRuntime().availableProcessors());
    }

    static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return join(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
    }

    static String getAppInfo(Context context) {
        return join(context.getPackageName(), context.getFilesDir().getAbsolutePath());
    }

    static String getKernelVersion() {
        return property("os.version");
    }

    static int getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    }

    static String getHardwareModel() {
        return Build.HARDWARE;
    }

    static String getFingerprint() {
        return Build.FINGERPRINT;
    }

    static long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    static String getOsVersion() {
        return join(Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    static String getRootStatus() throws Throwable {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return "1";
            }
        }
        return "0";
    }

    static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    static String getBootTime() {
        return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    static String getLibraryPath() {
        return property("java.library.path");
    }

    static String getVmName() {
        return property("java.vm.name");
    }

    static String getInputDevices() {
        return String.valueOf(InputDevice.getDeviceIds().length);
    }

    static String getFontInfo(Context context) {
        return String.valueOf(context.getResources().getConfiguration().fontScale);
    }

    static Integer getSensorCount() {
        Context context = AppEnvironment.getAppContext();
        return context == null ? null
                : ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL).size();
    }

    static String getStorageInfo(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return join(stat.getTotalBytes(), stat.getAvailableBytes());
    }

    static String getNetworkOperator(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
    }

    static String getSensorAndDisplayInfo(SensorManager sensorManager, WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int sensors = sensorManager == null ? 0 : sensorManager.getSensorList(Sensor.TYPE_ALL).size();
        return join(sensors, metrics.widthPixels, metrics.heightPixels);
    }

    static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    static String getTimezoneId() {
        return TimeZone.getDefault().getID();
    }

    static String getVmVendor() {
        return property("java.vendor");
    }

    static String getProcessList(ActivityManager activityManager) {
        JSONArray names = new JSONArray();
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            names.put(process.processName);
        }
        return names.toString();
    }

    static String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }

    static String getDisplayMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return join(metrics.density, metrics.xdpi, metrics.ydpi);
    }

    static String getLocationInfo(Context context, LocationManager locationManager) {
        return TextUtils.join(SEP, locationManager.getProviders(true));
    }

    static String getCarrierName(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
    }

    static String getPlatformName() {
        return "Android";
    }

    static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    static String getPowerState(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? "" : join(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
                battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0));
    }

    static String getRuntimeInfo() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    static String getThreadInfo() {
        return String.valueOf(Thread.activeCount());
    }

    static String getDeviceModel(Context context) {
        String model = Build.MODEL;
        return model.length() > 32 ? model.substring(0, 32) : model;
    }

    static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    static Integer getWifiRssi(Context context, WifiManager wm) {
        WifiInfo info = wm.getConnectionInfo();
        return info == null ? null : info.getRssi();
    }

    static String getSimInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return join(tm.getSimState(), tm.getSimOperator(), tm.getSimCountryIso());
    }

    static String getMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        return join(runtime.maxMemory(), runtime.totalMemory(), runtime.freeMemory());
    }

    static String getFullNetworkInfo(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager,
                               TelephonyManager telephonyManager) {
        return join(getNetworkInfo(context, connectivityManager, wifiManager), telephonyManager.getNetworkOperatorName(),
                telephonyManager.getPhoneType());
    }

    static Integer getVersionCode(Context context) {
        PackageInfo info = ResultAggregator.getPackageInfo(context.getPackageManager(), context.getPackageName());
        return info == null ? null : (int) info.getLongVersionCode();
    }

    static String getTotalRxBytes() {
        return String.valueOf(TrafficStats.getTotalRxBytes());
    }

    static String getInstallTimes(Context context) {
        PackageInfo info = ResultAggregator.getPackageInfo(context.getPackageManager(), context.getPackageName());
        return info == null ? null : join(info.firstInstallTime, info.lastUpdateTime);
    }

    static boolean isAppDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    static String getKernelName() {
        return property("os.name");
    }

    static String getUptime() {
        return String.valueOf(SystemClock.elapsedRealtime());
    }

    static int getLocationProviderFlags(Context context, LocationManager locationManager) {
        int flags = 0;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            flags |= 1;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            flags |= 2;
        }
        return flags;
    }

    static String getAccessibilityServices(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        JSONArray ids = new JSONArray();
        for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            ids.put(info.getId());
        }
        return ids.toString();
    }

    static String getLocaleInfo(Context context) {
        return context.getResources().getConfiguration().getLocales().toLanguageTags();
    }

    static String getInputMethods(Context context) {
        JSONArray ids = new JSONArray();
        for (InputMethodInfo info : ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).getEnabledInputMethodList()) {
            ids.put(info.getId());
        }
        return ids.toString();
    }

    static String getLocaleTag(Context context) {
        return Locale.getDefault().toLanguageTag();
    }

    static String getClientInfo(DataCollector dataCollector) {
        return dataCollector.getResult();
    }

    static Object getDeviceInfo(Context context) {
        Map<String, Object> values = new HashMap<>();
        values.put("brand", Build.BRAND);
        values.put("model", Build.MODEL);
        values.put("sdk", Build.VERSION.SDK_INT);
        return new JSONObject(values);
    }

    static String getBatteryStatus(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return join(manager.isCharging(), manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
    }

    static Object getDisplaysInfo(Context context) {
        JSONArray displays = new JSONArray();
        for (Display display : ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()) {
            displays.put(display.getName());
        }
        return displays;
    }

    static int getAudioMode(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getMode();
    }

    static String getCountryCode() {
        Context context = AppEnvironment.getAppContext();
        return context == null ? null
                : ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
    }

    static String getInstallSource(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    static String getAdbStatus(Context context) {
        return String.valueOf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0));
    }
}
