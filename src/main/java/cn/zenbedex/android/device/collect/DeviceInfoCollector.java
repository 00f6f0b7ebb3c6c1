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
   private static volatile DeviceInfoCollector instance;
   private final Object lock = new Object();
   Context context = null;
   ActivityManager activityManager = null;
   ConnectivityManager connectivityManager = null;
   LocationManager locationManager = null;
   private long startTime = 0L;
   SensorManager sensorManager = null;
   ValueStore session = null;
   TelephonyManager telephonyManager = null;
   WifiManager wifiManager = null;
   WindowManager windowManager = null;


   private DeviceInfoCollector(Context context) {
      this.context = context;
      this.session = new ValueStore();
      new SensorSampler();

      try {
         this.telephonyManager = (TelephonyManager)context.getSystemService("phone");
         this.wifiManager = (WifiManager)context.getSystemService("wifi");
         this.activityManager = (ActivityManager)context.getSystemService("activity");
         this.windowManager = (WindowManager)context.getSystemService("window");
         this.connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         this.locationManager = (LocationManager)context.getSystemService("location");
         if(SdkConfig.enableNetwork) {
            this.sensorManager = (SensorManager)context.getSystemService("sensor");
         }
      } catch (Exception var3) {
         ErrorReporter.report(ErrorReporter.Category.SYSTEM_SERVICE, "");
      }

   }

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

   public final void collect(TDOption tdOption, CountDownLatch countDownLatch, CountDownLatch countDownLatch2) {
      String partnerCode;
      if(this.session == null) {
         for(int i = 0; (long)i < countDownLatch2.getCount(); ++i) {
            countDownLatch2.countDown();
         }

      } else {
         this.startTime = System.currentTimeMillis();
         if(TextUtils.isEmpty(tdOption.getPartnerCode())) {
            partnerCode = SdkConfig.tagPrefName;
         } else {
            partnerCode = tdOption.getPartnerCode();
         }

         HelperJNI.OO0oOOO0O0OO00(7, (Object[])null);
         FileStore.prepare();
         SettingsIdentifier.shutdown();
         ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.SECONDS, new LinkedBlockingDeque(1), new NamedThreadFactory());
         DataCollector dataCollector = DataCollector.getInstance();
         threadPoolExecutor.execute(new InitTask(this, dataCollector, partnerCode, tdOption, countDownLatch, countDownLatch2));
         threadPoolExecutor.execute(new DeviceInfoTask(this, partnerCode, tdOption, countDownLatch2));
         threadPoolExecutor.execute(new CollectTask(this, partnerCode, tdOption, dataCollector, countDownLatch2));
         threadPoolExecutor.shutdown();
      }
   }

   public final void reportElapsed() {
      ValueStore value = this.session;
      if(value != null) {
         value.setSlot97(ElapsedTimeSupplier.withElapsedMillis(this.startTime));
      }
   }
   final void onInitFinished() {
      Logger.logInfo("init values collected in " + (System.currentTimeMillis() - this.startTime) + " ms");
   }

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

         FieldCollector.reportAnnotatedFields(collect, type, null);


         byte[] bytes = (byte[])HelperJNI.OO0oOOO0O0OO00(12, new Object[]{});

         if(bytes == null){
            return null;
         }else{
            if("complete".equals(type)){
               return bytes;
            }else{
               return Base64.encode(bytes, 11);
            }
         }
      }
   }

   static String getInstallSource(Context context) {
      return DeviceInfoCollector3.getInstallSource(context);
   }

   static String getAdbStatus(Context context) {
      return DeviceInfoCollector3.getAdbStatus(context);
   }

   static String getBuildInfo() {
      return DeviceInfoCollector3.getEmptyJoin();
   }

   static String getSystemProperties() {
      return DeviceInfoCollector3.getNativeRaw();
   }

   static String getAndroidId(Context context) {
      return DeviceInfoCollector3.getAppInfo(context);
   }

   static String getSerialNumber(Context context) {
      return DeviceInfoCollector3.getBuildProperties();
   }

   static String getImei(Context context, TelephonyManager telephonyManager) {
      return DeviceInfoCollector3.getTelephonyInfo(context,telephonyManager);
   }

   static String getWifiMac(Context context, WifiManager wifiManager) {
      return DeviceInfoCollector3.getWifiInfo(context,wifiManager);
   }

   static String getBluetoothMac(Context context) {
      return DeviceInfoCollector3.getProxyAddress(context);
   }

   static String getNetworkInfo(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
      return DeviceInfoCollector3.getNetworkInfo(context,connectivityManager,wifiManager);
   }

   static String getWifiSsid(Context context, WifiManager wifiManager) {
      return DeviceInfoCollector3.getWifiSsid(context,wifiManager);
   }

   static String getSimSerial(Context context) {
      return DeviceInfoCollector3.getCarrierInfo(context);
   }

   static String getTimeZone(Context context) {
      return DeviceInfoCollector3.getDeviceProperty(context);
   }

   static String getNetworkType(Context context, ConnectivityManager cm) {
      return DeviceInfoCollector3.getNetworkType(context, cm);
   }

   static String getCpuInfo() {
      return DeviceInfoCollector3.getTimeInfo();
   }

   static String getScreenInfo(Context context) {
      return DeviceInfoCollector3.getPackageNames(context);
   }

   static String getAppInfo(Context context) {
      return DeviceInfoCollector3.getFilesPath(context);
   }

   static String getUserAgent(Context context) {
      return ResultAggregator.getDeviceId(context);
   }

   static String getBuildSerial() {
      return ResultAggregator.getSerialNumber();
   }

   static String getKernelVersion() {
      return DeviceInfoCollector3.getInstrumentationInfo();
   }

   static int getBatteryLevel(Context context) {
      return DeviceInfoCollector3.getKeyboardType(context);
   }

   static String getHardwareModel() {
      return DeviceInfoCollector3.getMonkeyInfo();
   }

   static String getFingerprint() {
      return DeviceInfoCollector3.getPropertyValue();
   }

   static String getRunningApps(Context context,ActivityManager activityManager) {
      return new StringBuilder(ResultAggregator.getRunningProcesses(context,activityManager)).toString();
   }

   static long getTotalMemory(Context context) {
      return DeviceInfoCollector3.getDeviceFlags(context);
   }

   static String getOsVersion() {
      return DeviceInfoCollector3.getNativeDeviceId();
   }

   static String getRootStatus() throws Throwable {
      return DeviceInfoCollector3.getHookClassReport();
   }

   static int getCoreCount() {
      return DeviceInfoCollector3.getHookFlag();
   }

   static String getBootTime() {
      return DeviceInfoCollector3.getHelperInfo();
   }

   static String getKeyboardInfo() {
      return DeviceInfoCollector3.getLoadedLibraries();
   }

   static String getMediaDrmId() {
      return DeviceInfoCollector3.getNativeString5();
   }

   static String getInputDevices() {
      return DeviceInfoCollector3.getNativeName();
   }

   static String getFontInfo(Context context) {
      return DeviceInfoCollector3.getNetworkDataFlags(context);
   }

   static Integer getSensorCount() {
      return DeviceInfoCollector3.getDebugFlags();
   }

   static String getStorageInfo(Context context) {
      return DeviceInfoCollector3.getBatteryInfo(context);
   }

   static String getNetworkOperator(Context context) {
      return DeviceInfoCollector3.getTimezoneInfo(context);
   }

   static String getSensorAndDisplay(SensorManager sensorManager, WindowManager windowManager) {
      return DeviceInfoCollector3.getSensorAndDisplayInfo(sensorManager,windowManager);
   }

   static String getLanguage(Context context) {
      return DeviceInfoCollector3.getSettingValue(context);
   }

   static String getTimezoneId() {
      return DeviceInfoCollector3.getProcessStats();
   }

   static String getPackageList() {
      return DeviceInfoCollector3.getGlInfo();
   }

   static String getProcessList(Context context,ActivityManager activityManager) {
      return DeviceInfoCollector3.getMemoryInfo(activityManager);
   }

   static String getAccountInfo() {
      return DeviceInfoCollector3.getStorageInfo();
   }

   public static String getDisplayMetrics(Context context) {
      return DeviceInfoCollector3.getPackageInfoString(context);
   }

   static String getLocationInfo(Context context, LocationManager locationManager) {
      return DeviceInfoCollector3.getLocationInfo(context,locationManager);
   }

   static String getCarrierName(Context context) {
      return DeviceInfoCollector3.getAndroidId(context);
   }

   static String getPlatformName() {
      return DeviceInfoCollector3.getFileExistenceFlags();
   }

   static boolean isEmulator(Context context) {
      return DeviceInfoCollector3.hasDebugFlag(context);
   }

   static String getCachedJson() {
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorName():"[]";
   }

   static String getCachedConfig() {
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorType():"[]";
   }

   static String getPowerState(Context context) {
      return DeviceInfoCollector3.getMetaDataKeys(context);
   }

   static String getCachedLog() {
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorInfo():"[]";
   }

   static String getCachedDeviceList() {
      SensorReader handler = (SensorReader)HandlerRegistry.getHandler("");
      return handler != null?handler.getSensorVersion():"[]";
   }

   static String getRuntimeInfo() {
      return DeviceInfoCollector3.getNativeKeyInfo();
   }

   static Long getElapsedMillis(long paramLong) {
      paramLong = System.currentTimeMillis() - paramLong;
      // a clock set backwards still yields a positive duration
      if(paramLong < 0L) {
         paramLong = 1L;
      }

      return Long.valueOf(paramLong);
   }

   static String getThreadInfo() {
      return DeviceInfoCollector3.getNativeInfo();
   }

   static String getDeviceModel(Context context) {
      return DeviceInfoCollector3.getTruncatedValue(context);
   }

   static String getRegion() {
      return DeviceInfoCollector3.getTrafficStats();
   }

   static Integer getWifiRssi(Context context, WifiManager wm) {
      return DeviceInfoCollector3.getConnectionType(context,wm);
   }

   static String getSimInfo(Context context) {
      return DeviceInfoCollector3.getSimInfo(context);
   }

   static String getMemoryInfo(Context context) {
      return DeviceInfoCollector3.getVersionName();
   }

   static String getFullNetworkInfo(Context paramContext, WifiManager paramWifiManager, ConnectivityManager paramConnectivityManager, TelephonyManager paramTelephonyManager) {
      return DeviceInfoCollector3.getRadioInfo(paramContext,paramWifiManager,paramConnectivityManager,paramTelephonyManager);
   }

   static Integer getVersionCode(Context paramContext) {
      return DeviceInfoCollector3.getWindowFlag(paramContext);
   }

   static String getSignalData() {
      return DeviceInfoCollector3.getSignalData();
   }

   static String getBootId(Context paramContext) {
      return DeviceInfoCollector3.getInstallTimes(paramContext);
   }

   static boolean isAppDebuggable(Context paramContext) {
      return DeviceInfoCollector3.isAppDebuggable(paramContext);
   }

   static String getKernelName() {
      return DeviceInfoCollector3.getDrmId();
   }
   static String getUptime() {
      return DeviceInfoCollector3.getLibraryInfoJson();
   }
   static int getLocationProvider(Context paramContext, LocationManager paramLocationManager) {
      return DeviceInfoCollector3.getLocationProviderFlags(paramContext,paramLocationManager);
   }
   static String getDeviceData(Context context) {
      return DeviceInfoCollector3.getAccessibilityServices(context);
   }
   static String getLocaleInfo(Context context) {
      return DeviceInfoCollector3.getPluginInfo(context);
   }
   static String getDisplaysInfo(Context context) {
      return DeviceInfoCollector3.getInputMethods(context);
   }
   static String getLocaleTag(Context context) {
      return DeviceInfoCollector3.getHookInfo(context);
   }
   static String getClientInfo(DataCollector paramDataCollector) {
      return DeviceInfoCollector3.getClientInfo(paramDataCollector);
   }
   public static Object getDeviceInfo(Context context) {
      return DeviceInfoCollector3.getDeviceData(context);
   }
   public static String getBatteryStatus(Context context ) {
      return DeviceInfoCollector3.getLocaleInfo(context);
   }
   static Object getUsageStats(Context context ) {
      return DeviceInfoCollector3.getDisplaysInfo(context);
   }
   public static int getAudioMode(Context context ) {
      return DeviceInfoCollector3.getAudioMode(context);
   }
   public static String getCountryCode( ) {
      return DeviceInfoCollector3.getCountryCode();
   }
}
