/*
 * Gathers device, network, sensor and app readings into a shared ValueStore and hands out the
 * resulting native payload. One instance, built from the first Context given to getInstance, looks
 * up system services once. collect then runs three background tasks that share this collector, a
 * partner code and the caller's latches. reportElapsed records the time since collect began, and
 * getCompleteBytes or getDemotionInfo later build the payload under one lock. The static helpers
 * forward to DeviceInfoReader, ResultAggregator or a registered SensorReader.
 */
package cn.zenbedex.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.collector.DataCollector;
import cn.zenbedex.android.collector.ResultAggregator;
import cn.zenbedex.android.collector.util.FieldCollector;
import cn.zenbedex.android.collector.util.FileStore;
import cn.zenbedex.android.collector.util.SettingsIdentifier;
import cn.zenbedex.android.deviceinfo.SensorReader;
import cn.zenbedex.android.internal.state.ValueStore;
import cn.zenbedex.android.invoke.registry.HandlerRegistry;
import cn.zenbedex.android.net.NamedThreadFactory;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ErrorReporter;
import cn.zenbedex.android.util.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class DeviceInfoCollector {
   /**
    * Volatile so the double-checked locking in getInstance never hands another thread a partly
    * built collector.
    */
   private static volatile DeviceInfoCollector instance;
   /**
    * Guards fetchData so one call's field reporting and native fetch finish before another call's
    * begin.
    */
   private final Object lock = new Object();
   Context context = null;
   ActivityManager activityManager = null;
   ConnectivityManager connectivityManager = null;
   LocationManager locationManager = null;
   /**
    * Set when collect starts and 0 before that, so calling reportElapsed before collect measures
    * from the epoch.
    */
   private long startTime = 0L;
   SensorManager sensorManager = null;
   /**
    * Created in the constructor and later read by reportElapsed and fetchData.
    */
   ValueStore session = null;
   TelephonyManager telephonyManager = null;
   WifiManager wifiManager = null;
   WindowManager windowManager = null;


   /**
    * Takes the first caller's Context and keeps it for the life of the singleton.
    */
   private DeviceInfoCollector(Context context) {
      this.context = context;
      this.session = new ValueStore();
      new SensorSampler();

      try {
         // These strings are the standard Context service names for telephony, wifi, activity,
         // window, connectivity and location.
         this.telephonyManager = (TelephonyManager)context.getSystemService("phone");
         this.wifiManager = (WifiManager)context.getSystemService("wifi");
         this.activityManager = (ActivityManager)context.getSystemService("activity");
         this.windowManager = (WindowManager)context.getSystemService("window");
         this.connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         this.locationManager = (LocationManager)context.getSystemService("location");
         // The sensor manager is only looked up when SdkConfig.enableNetwork is set, so code
         // reading sensorManager must handle null.
         if(SdkConfig.enableNetwork) {
            this.sensorManager = (SensorManager)context.getSystemService("sensor");
         }
      } catch (Exception e) {
         // An exception from any lookup skips the ones after it and leaves those managers null; it
         // is reported with an empty message.
         ErrorReporter.report(ErrorReporter.Category.SYSTEM_SERVICE, "");
      }

   }

   /**
    * The Context of later calls is ignored once the instance exists.
    */
   public static DeviceInfoCollector getInstance(Context context) {
      if(instance == null) {
         synchronized(DeviceInfoCollector.class) {
            if(instance == null) {
               instance = new DeviceInfoCollector(context);
            }
         }
      }

      return instance;
   }

   /**
    * Only countDownLatch goes to InitTask, while countDownLatch2 goes to all three tasks. The call
    * returns at once and the work finishes on pool threads.
    */
   public final void collect(TDOption tdOption, CountDownLatch countDownLatch, CountDownLatch countDownLatch2) {
      String partnerCode;
      if(this.session == null) {
         for(int i = 0; i < countDownLatch2.getCount(); ++i) {
            countDownLatch2.countDown();
         }

      } else {
         // Saved before the tasks start, so reportElapsed and onInitFinished measure from here.
         this.startTime = System.currentTimeMillis();
         // TextUtils.isEmpty covers both null and an empty code, and either one falls back to
         // SdkConfig.partnerCode.
         if(TextUtils.isEmpty(tdOption.getPartnerCode())) {
            partnerCode = SdkConfig.partnerCode;
         } else {
            partnerCode = tdOption.getPartnerCode();
         }

         HelperJNI.OO0oOOO0O0OO00(7, null);
         FileStore.prepare();
         SettingsIdentifier.shutdown();
         // Two threads plus a queue of one hold exactly the three tasks: the first two start
         // threads and the third waits. A fourth task submitted while both threads were busy would
         // be rejected.
         ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.SECONDS, new LinkedBlockingDeque(1), new NamedThreadFactory());
         DataCollector dataCollector = DataCollector.getInstance();
         threadPoolExecutor.execute(new InitTask(this, dataCollector, partnerCode, tdOption, countDownLatch, countDownLatch2));
         threadPoolExecutor.execute(new DeviceInfoTask(this, partnerCode, tdOption, countDownLatch2));
         threadPoolExecutor.execute(new CollectTask(this, partnerCode, tdOption, dataCollector, countDownLatch2));
         // Queued work still runs after shutdown, but no new tasks are accepted, and the threads
         // end once the queue is empty.
         threadPoolExecutor.shutdown();
      }
   }

   public final void reportElapsed() {
      if(this.session != null) {
         // Stores a supplier, not a number, so the elapsed time is computed whenever the store
         // reads slot 97 rather than now.
         this.session.setSlot97(ElapsedTimeSupplier.withElapsedMillis(this.startTime));
      }
   }
   /**
    * Example: startTime 1000 and a current time of 1350 logs "init values collected in 350 ms".
    */
   final void onInitFinished() {
      Logger.logInfo("init values collected in " + (System.currentTimeMillis() - this.startTime) + " ms");
   }

   /**
    * Returns the raw payload, or null when the native side has none or any Throwable occurs.
    * Failures are reported as NATIVE_DATA errors and are not rethrown.
    */
   public final byte[] getCompleteBytes() {
      try {
         return this.fetchData(this.session,"complete");
      } catch (Throwable ex) {
         JSONObject error =  ErrorReporter.toJson(ex);
         ErrorReporter.report(ErrorReporter.Category.NATIVE_DATA,error);
      }
      return null;
   }

   public final String getDemotionInfo() {
      try {
         byte[] bytes  = this.fetchData(this.session,"demotion");
         // The bytes are Base64 text and therefore plain ASCII, so decoding them as UTF-8 gives
         // the encoded string unchanged.
         if(bytes != null) return new String(bytes,"utf-8");

      } catch (Throwable ex) {
         JSONObject error =  ErrorReporter.toJson(ex);
         ErrorReporter.report(ErrorReporter.Category.NATIVE_DATA,error);
      }
      return null;
   }

   // "complete" returns the raw native payload, any other type is Base64-encoded
   private byte[] fetchData(ValueStore collect, String type) throws Throwable{
      synchronized(this.lock){

         // Reporting the annotated fields for this type must come before the native fetch, which
         // then returns the payload.
         FieldCollector.reportAnnotatedFields(collect, type, null);


         // A null result is passed on as null, not as an empty array.
         byte[] bytes = (byte[])HelperJNI.OO0oOOO0O0OO00(12, new Object[]{});

         if(bytes == null){
            return null;
         }else{
            if("complete".equals(type)){
               return bytes;
            }else{
               // Uses the URL-safe alphabet with no padding and no line breaks; for example, 5
               // bytes become 7 characters instead of 8 with a trailing "=".
               return Base64.encode(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            }
         }
      }
   }

   static String getInstallSource(Context context) {
      return DeviceInfoReader.getInstallSource(context);
   }

   static String getAdbStatus(Context context) {
      return DeviceInfoReader.getAdbStatus(context);
   }

   static String getBuildInfo() {
      return DeviceInfoReader.getBuildInfo();
   }

   static String getSystemProperties() {
      return DeviceInfoReader.getSystemProperties();
   }

   static String getAndroidId(Context context) {
      return DeviceInfoReader.getAndroidId(context);
   }

   static String getSerialNumber(Context context) {
      return DeviceInfoReader.getSerialNumber();
   }

   static String getImei(Context context, TelephonyManager telephonyManager) {
      return DeviceInfoReader.getImei(context,telephonyManager);
   }

   static String getWifiMac(Context context, WifiManager wifiManager) {
      return DeviceInfoReader.getWifiMac(context,wifiManager);
   }

   static String getBluetoothMac(Context context) {
      return DeviceInfoReader.getBluetoothMac(context);
   }

   static String getNetworkInfo(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
      return DeviceInfoReader.getNetworkInfo(context,connectivityManager,wifiManager);
   }

   static String getWifiSsid(Context context, WifiManager wifiManager) {
      return DeviceInfoReader.getWifiSsid(context,wifiManager);
   }

   static String getSimSerial(Context context) {
      return DeviceInfoReader.getSimSerial(context);
   }

   static String getTimeZone(Context context) {
      return DeviceInfoReader.getTimeZone(context);
   }

   static String getNetworkType(Context context, ConnectivityManager cm) {
      return DeviceInfoReader.getNetworkType(context, cm);
   }

   static String getCpuInfo() {
      return DeviceInfoReader.getCpuInfo();
   }

   static String getScreenInfo(Context context) {
      return DeviceInfoReader.getScreenInfo(context);
   }

   static String getAppInfo(Context context) {
      return DeviceInfoReader.getAppInfo(context);
   }

   /**
    * The user agent comes from ResultAggregator, unlike the DeviceInfoReader helpers around it.
    */
   static String getUserAgent(Context context) {
      return ResultAggregator.getUserAgent(context);
   }

   /**
    * Reads the same source as getSerialNumber, so both give the same value.
    */
   static String getBuildSerial() {
      return DeviceInfoReader.getSerialNumber();
   }

   static String getKernelVersion() {
      return DeviceInfoReader.getKernelVersion();
   }

   static int getBatteryLevel(Context context) {
      return DeviceInfoReader.getBatteryLevel(context);
   }

   static String getHardwareModel() {
      return DeviceInfoReader.getHardwareModel();
   }

   static String getFingerprint() {
      return DeviceInfoReader.getFingerprint();
   }

   /**
    * Running processes come from ResultAggregator, while getProcessList below uses
    * DeviceInfoReader.
    */
   static String getRunningApps(Context context,ActivityManager activityManager) {
      return ResultAggregator.getRunningProcesses(context,activityManager);
   }

   static long getTotalMemory(Context context) {
      return DeviceInfoReader.getTotalMemory(context);
   }

   static String getOsVersion() {
      return DeviceInfoReader.getOsVersion();
   }

   /**
    * Any Throwable from the root check reaches the caller unchanged.
    */
   static String getRootStatus() throws Throwable {
      return DeviceInfoReader.getRootStatus();
   }

   static int getCoreCount() {
      return DeviceInfoReader.getCoreCount();
   }

   static String getBootTime() {
      return DeviceInfoReader.getBootTime();
   }

   static String getLibraryPath() {
      return DeviceInfoReader.getLibraryPath();
   }

   static String getVmName() {
      return DeviceInfoReader.getVmName();
   }

   static String getInputDevices() {
      return DeviceInfoReader.getInputDevices();
   }

   static String getFontInfo(Context context) {
      return DeviceInfoReader.getFontInfo(context);
   }

   static Integer getSensorCount() {
      return DeviceInfoReader.getSensorCount();
   }

   static String getStorageInfo(Context context) {
      return DeviceInfoReader.getStorageInfo(context);
   }

   static String getNetworkOperator(Context context) {
      return DeviceInfoReader.getNetworkOperator(context);
   }

   static String getSensorAndDisplayInfo(SensorManager sensorManager, WindowManager windowManager) {
      return DeviceInfoReader.getSensorAndDisplayInfo(sensorManager,windowManager);
   }

   static String getLanguage(Context context) {
      return DeviceInfoReader.getLanguage(context);
   }

   static String getTimezoneId() {
      return DeviceInfoReader.getTimezoneId();
   }

   static String getVmVendor() {
      return DeviceInfoReader.getVmVendor();
   }

   static String getProcessList(Context context,ActivityManager activityManager) {
      return DeviceInfoReader.getProcessList(activityManager);
   }

   static String getExternalStorageState() {
      return DeviceInfoReader.getExternalStorageState();
   }

   public static String getDisplayMetrics(Context context) {
      return DeviceInfoReader.getDisplayMetrics(context);
   }

   static String getLocationInfo(Context context, LocationManager locationManager) {
      return DeviceInfoReader.getLocationInfo(context,locationManager);
   }

   static String getCarrierName(Context context) {
      return DeviceInfoReader.getCarrierName(context);
   }

   static String getPlatformName() {
      return DeviceInfoReader.getPlatformName();
   }

   static boolean isEmulator(Context context) {
      return DeviceInfoReader.isEmulator(context);
   }

   static String getSensorName() {
      // When the registry has no handler, this returns the text "[]" instead of null; the three
      // sensor helpers below do the same.
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorName():"[]";
   }

   static String getSensorType() {
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorType():"[]";
   }

   static String getPowerState(Context context) {
      return DeviceInfoReader.getPowerState(context);
   }

   static String getSensorInfo() {
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorInfo():"[]";
   }

   static String getSensorVersion() {
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorVersion():"[]";
   }

   static String getRuntimeInfo() {
      return DeviceInfoReader.getRuntimeInfo();
   }

   /**
    * Example: a start of 1000 and a current time of 1500 give 500. A current time of 900 gives
    * -100, which becomes 1. An exact 0 stays 0.
    */
   static Long getElapsedMillis(long millis) {
      millis = System.currentTimeMillis() - millis;
      // a clock set backwards still yields a positive duration
      if(millis < 0L) {
         millis = 1L;
      }

      return Long.valueOf(millis);
   }

   static String getThreadInfo() {
      return DeviceInfoReader.getThreadInfo();
   }

   static String getDeviceModel(Context context) {
      return DeviceInfoReader.getDeviceModel(context);
   }

   static String getRegion() {
      return DeviceInfoReader.getRegion();
   }

   static Integer getWifiRssi(Context context, WifiManager wm) {
      return DeviceInfoReader.getWifiRssi(context,wm);
   }

   static String getSimInfo(Context context) {
      return DeviceInfoReader.getSimInfo(context);
   }

   static String getMemoryInfo(Context context) {
      return DeviceInfoReader.getMemoryInfo();
   }

   static String getFullNetworkInfo(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
      return DeviceInfoReader.getFullNetworkInfo(context,wifiManager,connectivityManager,telephonyManager);
   }

   static Integer getVersionCode(Context context) {
      return DeviceInfoReader.getVersionCode(context);
   }

   static String getTotalRxBytes() {
      return DeviceInfoReader.getTotalRxBytes();
   }

   static String getInstallTimes(Context context) {
      return DeviceInfoReader.getInstallTimes(context);
   }

   static boolean isAppDebuggable(Context context) {
      return DeviceInfoReader.isAppDebuggable(context);
   }

   static String getKernelName() {
      return DeviceInfoReader.getKernelName();
   }
   static String getUptime() {
      return DeviceInfoReader.getUptime();
   }
   /**
    * The int flags come straight from DeviceInfoReader, and their bit meanings are defined there.
    */
   static int getLocationProviderFlags(Context context, LocationManager locationManager) {
      return DeviceInfoReader.getLocationProviderFlags(context,locationManager);
   }
   static String getAccessibilityServices(Context context) {
      return DeviceInfoReader.getAccessibilityServices(context);
   }
   static String getLocaleInfo(Context context) {
      return DeviceInfoReader.getLocaleInfo(context);
   }
   static String getInputMethods(Context context) {
      return DeviceInfoReader.getInputMethods(context);
   }
   static String getLocaleTag(Context context) {
      return DeviceInfoReader.getLocaleTag(context);
   }
   static String getClientInfo(DataCollector dataCollector) {
      return DeviceInfoReader.getClientInfo(dataCollector);
   }
   /**
    * Public and typed Object, so callers get whatever DeviceInfoReader builds and must cast it
    * themselves.
    */
   public static Object getDeviceInfo(Context context) {
      return DeviceInfoReader.getDeviceInfo(context);
   }
   public static String getBatteryStatus(Context context ) {
      return DeviceInfoReader.getBatteryStatus(context);
   }
   static Object getDisplaysInfo(Context context ) {
      return DeviceInfoReader.getDisplaysInfo(context);
   }
   public static int getAudioMode(Context context ) {
      return DeviceInfoReader.getAudioMode(context);
   }
   /**
    * Takes no Context, unlike getLocaleInfo and getLanguage.
    */
   public static String getCountryCode( ) {
      return DeviceInfoReader.getCountryCode();
   }
}
