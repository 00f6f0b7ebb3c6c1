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
final class DeviceInfoCollector3 {

    private static final String SEP = ",";

    private DeviceInfoCollector3() {
    }

    private static String join(Object... parts) {
        return TextUtils.join(SEP, parts);
    }

    private static String property(String key) {
        return System.getProperty(key, "");
    }

    static String getEmptyJoin() {
        return join(Build.BRAND, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.DEVICE, Build.BOARD);
    }

    static String getNativeRaw() {
        return join(property("os.name"), property("os.arch"), property("java.vm.version"));
    }

    static String getAppInfo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    static String getBuildProperties() {
        return Build.SERIAL;
    }

    static String getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        return telephonyManager.getImei();
    }

    static String getWifiInfo(Context context, WifiManager wifiManager) {
        return wifiManager.getConnectionInfo().getMacAddress();
    }

    static String getProxyAddress(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
    }

    static String getNetworkInfo(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info == null ? "none" : join(info.getTypeName(), info.isConnected(), wifiManager.isWifiEnabled());
    }

    static String getWifiSsid(Context context, WifiManager wifiManager) {
        return wifiManager.getConnectionInfo().getSSID();
    }

    static String getCarrierInfo(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
    }

    static String getDeviceProperty(Context context) {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.ENGLISH);
    }

    static String getNetworkType(Context context, ConnectivityManager cm) {
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }

    static String getTimeInfo() {
        return join(Build.HARDWARE, Runtime.getRuntime().availableProcessors());
    }

    static String getPackageNames(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return join(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
    }

    static String getFilesPath(Context context) {
        return join(context.getPackageName(), context.getFilesDir().getAbsolutePath());
    }

    static String getInstrumentationInfo() {
        return property("os.version");
    }

    static int getKeyboardType(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    }

    static String getMonkeyInfo() {
        return Build.HARDWARE;
    }

    static String getPropertyValue() {
        return Build.FINGERPRINT;
    }

    static long getDeviceFlags(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    static String getNativeDeviceId() {
        return join(Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    static String getHookClassReport() throws Throwable {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return "1";
            }
        }
        return "0";
    }

    static int getHookFlag() {
        return Runtime.getRuntime().availableProcessors();
    }

    static String getHelperInfo() {
        return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    static String getLoadedLibraries() {
        return property("java.library.path");
    }

    static String getNativeString5() {
        return property("java.vm.name");
    }

    static String getNativeName() {
        return String.valueOf(InputDevice.getDeviceIds().length);
    }

    static String getNetworkDataFlags(Context context) {
        return String.valueOf(context.getResources().getConfiguration().fontScale);
    }

    static Integer getDebugFlags() {
        Context context = AppEnvironment.getAppContext();
        return context == null ? null
                : ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL).size();
    }

    static String getBatteryInfo(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return join(stat.getTotalBytes(), stat.getAvailableBytes());
    }

    static String getTimezoneInfo(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
    }

    static String getSensorAndDisplayInfo(SensorManager sensorManager, WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int sensors = sensorManager == null ? 0 : sensorManager.getSensorList(Sensor.TYPE_ALL).size();
        return join(sensors, metrics.widthPixels, metrics.heightPixels);
    }

    static String getSettingValue(Context context) {
        return Locale.getDefault().getLanguage();
    }

    static String getProcessStats() {
        return TimeZone.getDefault().getID();
    }

    static String getGlInfo() {
        return property("java.vendor");
    }

    static String getMemoryInfo(ActivityManager activityManager) {
        JSONArray names = new JSONArray();
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            names.put(process.processName);
        }
        return names.toString();
    }

    static String getStorageInfo() {
        return Environment.getExternalStorageState();
    }

    static String getPackageInfoString(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return join(metrics.density, metrics.xdpi, metrics.ydpi);
    }

    static String getLocationInfo(Context context, LocationManager locationManager) {
        return TextUtils.join(SEP, locationManager.getProviders(true));
    }

    static String getAndroidId(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
    }

    static String getFileExistenceFlags() {
        return "Android";
    }

    static boolean hasDebugFlag(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    static String getMetaDataKeys(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? "" : join(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
                battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0));
    }

    static String getNativeKeyInfo() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    static String getNativeInfo() {
        return String.valueOf(Thread.activeCount());
    }

    static String getTruncatedValue(Context context) {
        String model = Build.MODEL;
        return model.length() > 32 ? model.substring(0, 32) : model;
    }

    static String getTrafficStats() {
        return Locale.getDefault().getCountry();
    }

    static Integer getConnectionType(Context context, WifiManager wm) {
        WifiInfo info = wm.getConnectionInfo();
        return info == null ? null : info.getRssi();
    }

    static String getSimInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return join(tm.getSimState(), tm.getSimOperator(), tm.getSimCountryIso());
    }

    static String getVersionName() {
        Runtime runtime = Runtime.getRuntime();
        return join(runtime.maxMemory(), runtime.totalMemory(), runtime.freeMemory());
    }

    static String getRadioInfo(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager,
                               TelephonyManager telephonyManager) {
        return join(getNetworkInfo(context, connectivityManager, wifiManager), telephonyManager.getNetworkOperatorName(),
                telephonyManager.getPhoneType());
    }

    static Integer getWindowFlag(Context context) {
        PackageInfo info = ResultAggregator.getPackageInfo(context.getPackageManager(), context.getPackageName());
        return info == null ? null : (int) info.getLongVersionCode();
    }

    static String getSignalData() {
        return String.valueOf(TrafficStats.getTotalRxBytes());
    }

    static String getInstallTimes(Context context) {
        PackageInfo info = ResultAggregator.getPackageInfo(context.getPackageManager(), context.getPackageName());
        return info == null ? null : join(info.firstInstallTime, info.lastUpdateTime);
    }

    static boolean isAppDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    static String getDrmId() {
        return property("os.name");
    }

    static String getLibraryInfoJson() {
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

    static String getPluginInfo(Context context) {
        return context.getResources().getConfiguration().getLocales().toLanguageTags();
    }

    static String getInputMethods(Context context) {
        JSONArray ids = new JSONArray();
        for (InputMethodInfo info : ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).getEnabledInputMethodList()) {
            ids.put(info.getId());
        }
        return ids.toString();
    }

    static String getHookInfo(Context context) {
        return Locale.getDefault().toLanguageTag();
    }

    static String getClientInfo(DataCollector dataCollector) {
        return dataCollector.getResult();
    }

    static Object getDeviceData(Context context) {
        Map<String, Object> values = new HashMap<>();
        values.put("brand", Build.BRAND);
        values.put("model", Build.MODEL);
        values.put("sdk", Build.VERSION.SDK_INT);
        return new JSONObject(values);
    }

    static String getLocaleInfo(Context context) {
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
