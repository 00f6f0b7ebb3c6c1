/*
 * Copies a developer-supplied TDOption into static SdkConfig and ServerSettings fields. Along the
 * way it fills a missing partner code and app name from the manifest, raises the cache size and
 * HTTP timeout to fixed minimums, maps the collect-level string to 0, 1 or 2, picks the server URL
 * and splits a bit mask into boolean switches. applyOption therefore has to run before anything
 * reads those statics. The other static helpers check required arguments, extract a regex group
 * and rebuild string literals through decodeString.
 */
package cn.zenbedex.android.internal.init;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.net.ServerSettings;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.util.AppEnvironment;
import cn.zenbedex.android.util.PrefsHelper;
import cn.zenbedex.android.collector.util.NetworkTypeHelper;
import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.BlackBoxCodeCollector;
import cn.zenbedex.android.shell.common.DeviceInfoCollector;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 开发者调用SDK,sdk内部选项初始化
 * TDOption 开发者的选项， 内部静态变量
 */
public class OptionInitializer {


    public ZipFile zipFile;
    public ZipEntry zipEntry;

    /**
     * 启动采集，回调参数未被使用
     *
     * @param applicationContext
     * @param dfsPublicKey
     * @param dfsData
     * @param mCollectCallback   采集回调
     */
    public static void startCollection(Context applicationContext, String dfsPublicKey, String dfsData, final CollectCallback mCollectCallback) {
        new BlackBoxCollector().startCollection(applicationContext, dfsPublicKey, dfsData, null);
    }

    /**
     * Stores the archive and the entry exactly as given; no other method in this class reads them.
     */
    public OptionInitializer(final ZipFile zipFile, final ZipEntry zipEntry) {
        this.zipFile = zipFile;
        this.zipEntry = zipEntry;
    }

    /**
     * 判定String内容是否为空
     *
     * @param str 判定目标字符串
     * @return 字符串判断结果
     */
    public static boolean isEmpty(CharSequence str) {
        // Null and zero-length both count as empty, while a whitespace-only string does not.
        return null == str || 0 == str.length();
    }

    public static void applyOption(TDOption tDOption) {
        String suffix;
        SdkConfig.platform = tDOption.getPlatform();
        // A platform match changes the name handed to PrefsHelper; any other platform leaves the
        // current name in place.
        if (decodeString("", 125).equals(SdkConfig.platform)) {
            PrefsHelper.setPrefsName(decodeString("", 28));
        }
        SdkConfig.partnerCode = tDOption.getPartnerCode();
        SdkConfig.appName = tDOption.getAppName();

        // An empty partner code falls back to a manifest meta-data value read through the
        // application context; ServerSettings receives whichever value results.
        if (TextUtils.isEmpty(SdkConfig.partnerCode)) {
            SdkConfig.partnerCode = DeviceInfoCollector.getManifestMetaString(AppEnvironment.getAppContext());
        }
        ServerSettings.partnerCode = SdkConfig.partnerCode;

        if (TextUtils.isEmpty(SdkConfig.appName)) {
            SdkConfig.appName = DeviceInfoCollector.getManifestChannel(AppEnvironment.getAppContext());
        }

        SdkConfig.environment = tDOption.getEnvironment();
        SdkConfig.timeoutMs = tDOption.getWaitTime();
        // Sets a floor of 5120: a requested size of 2000 becomes 5120, while 8000 is kept.
        SdkConfig.maxCacheSize = Math.max(tDOption.getBlackBoxMaxSize(), 5 * 1024);
        SdkConfig.domain = tDOption.getDomain();
        SdkConfig.country = tDOption.getCountry();
        SdkConfig.customProcessName = tDOption.getCustomProcessName();
        SdkConfig.enterpriseUrl = tDOption.getEnterpriseUrl();
        SdkConfig.customFilePath = tDOption.getCustomFilePath();
        SdkConfig.apkSignedSha256 = tDOption.getApkSignedSHA256();
        SdkConfig.applicationIdSha256 = tDOption.getApplicationIdSHA256();

        // Each comparison calls equals on the decoded literal, so a null level is harmless; a
        // level that matches none of the three leaves collectLevel unchanged.
        String level = tDOption.getCollectLevel();
        if (decodeString("", 126).equals(level)) {
            SdkConfig.collectLevel = 0;
        } else if (decodeString("", 91).equals(level)) {
            SdkConfig.collectLevel = 1;
        } else if (decodeString("", 108).equals(level)) {
            SdkConfig.collectLevel = 2;
        }

        // Sets a floor of 2000 ms: a requested 500 becomes 2000, while 3000 is kept.
        SdkConfig.connectTimeoutMs = Math.max(tDOption.getHttpTimeout(), 2000);
        ServerSettings.channel = tDOption.getTDChannel();
        SdkConfig.appKey = tDOption.getAppKey();
        SdkConfig.customMessage = tDOption.getCustomMessage();

        // A non-empty enterprise URL wins outright and skips all later URL logic; otherwise the
        // country picks a base, and platform, domain and environment may then override it.
        if (!TextUtils.isEmpty(SdkConfig.enterpriseUrl)) {
            ServerSettings.serverUrl = SdkConfig.enterpriseUrl;
        } else {
            String url;
            // An empty country yields null, and an unrecognised country yields an empty string,
            // which also skips the common suffix appended below.
            if (TextUtils.isEmpty(SdkConfig.country)) {
                url = null;
            } else {
                if (SdkConfig.country.equals(decodeString("", 126))) {
                    url = decodeString("", 80);
                } else if (SdkConfig.country.equals(decodeString("", 101))) {
                    url = decodeString("", 11);
                } else if (SdkConfig.country.equals(decodeString("", 8))) {
                    url = decodeString("", 79);
                } else if (SdkConfig.country.equals(decodeString("", 47))) {
                    url = decodeString("", 48);
                } else if (SdkConfig.country.equals(decodeString("", 79))) {
                    url = decodeString("", 58);
                } else {
                    url = "";
                }
                if (!TextUtils.isEmpty(url)) {
                    url = url + decodeString("", 45);
                }
            }
            ServerSettings.serverUrl = url;
            // For this platform a domain replaces the URL with the domain plus a suffix; with no
            // domain the country-based URL stays.
            if (decodeString("", 82).equals(SdkConfig.platform)) {
                if (!TextUtils.isEmpty(SdkConfig.domain)) {
                    ServerSettings.serverUrl = SdkConfig.domain + decodeString("", 28);
                }
            } else if (TextUtils.isEmpty(SdkConfig.domain)) {
                if (decodeString("", 2).equals(SdkConfig.environment)) {
                    ServerSettings.serverUrl = decodeString("", 120);
                } else if (decodeString("", 5).equals(SdkConfig.environment)) {
                    ServerSettings.serverUrl = decodeString("", 100);
                }
            } else {
                // Whether the domain contains a marker decides which of two suffixes is appended.
                if (SdkConfig.domain.contains(decodeString("", 108))) {
                    suffix = decodeString("", 110);
                } else {
                    suffix = decodeString("", 119);
                }
                ServerSettings.serverUrl = SdkConfig.domain + suffix;
            }
        }

        // Every flag is reassigned, so no earlier value survives; for example, mask 0x12 turns on
        // enableUpload (0x2) and enableCollect (0x10) and turns every other flag off.
        int mask = tDOption.getMask();
        SdkConfig.enableUpload = (mask & 0x2) != 0;
        SdkConfig.enableReport = (mask & 0x8) != 0;
        SdkConfig.enableCollect = (mask & 0x10) != 0;
        SdkConfig.enableStorage = (mask & 0x20) != 0;
        SdkConfig.enableLocation = (mask & 0x100) != 0;
        SdkConfig.enableSensor = (mask & 0x1) != 0;
        SdkConfig.enableNetwork = (mask & 0x200) != 0;
        SdkConfig.enableDebugLog = (mask & 0x1000) != 0;
        SdkConfig.isPaused = (mask & 0x4000) != 0;
        SdkConfig.isRunning = (mask & 0x40) != 0;
        SdkConfig.isInitialized = (mask & 0x800) != 0;
        SdkConfig.useProxy = (mask & 0x2000) != 0;
        SdkConfig.isEnabled = (mask & 0x8000) != 0;
        SdkConfig.isForeground = (mask & 0x10000) != 0;
        SdkConfig.debugEnabled = (mask & 0x20000) != 0;
        SdkConfig.enableExtra = (mask & 0x40000) != 0;
        SdkConfig.disableSocks5 = (mask & 0x80000) != 0;
    }

    /**
     * 使用正则提取第一个分组
     *
     * @param input 输入字符串
     * @return 匹配到的第一个分组，未匹配或出错时为null
     */
    public static String extractFirstGroup(String input) {
        // A null input returns before any pattern is compiled.
        if (input == null) return null;
        try {
            // The pattern is compiled on each call, and any Throwable is treated like a failed
            // match; group 1 can still be null if that group took no part in the match.
            Pattern pattern = Pattern.compile(decodeString("", 111));
            Matcher matcher = pattern.matcher(input);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 检查内容是否为空；为空且可调试时回调并抛出异常
     *
     * @param obj   待检查对象
     * @param shell 提示信息
     * @return 不为空时返回true
     */
    public static boolean checkNotEmptyOrReport(final Context context, final Object obj, final String shell) {
        // Only null or an empty String counts as missing; objects of any other type pass, whatever
        // their contents.
        boolean objCommit = false;
        if (obj == null) {
            objCommit = true;
        } else if (obj instanceof String && TextUtils.isEmpty((String) obj)) {
            objCommit = true;
        }
        if (objCommit) {
            // In a debuggable app a missing value is fatal: the registered callback is told first
            // (only when resolveStatus returns a result), then an IllegalArgumentException carries
            // shell as its message; non-debuggable apps just get false.
            if (AppEnvironment.isDebuggable(context)) {
                if (FMAgent.mFMGetBlackBoxCodeCallback != null) {
                    new BlackBoxCodeCollector();
                    NetworkTypeHelper shellInfo = BlackBoxCodeCollector.resolveStatus(shell);
                    if (shellInfo != null) {
                        FMAgent.mFMGetBlackBoxCodeCallback.onResult(shellInfo.type, shellInfo.name);
                    }
                }
                throw new IllegalArgumentException(shell);
            }
            return false;
        }
        return true;
    }

    /**
     * 字符串解码
     *
     * @param content 编码数据
     * @return 解码结果，出错时为空串
     */
    private static String decodeString(String content, int extra) {
        // Each pair of input characters becomes one byte: the first character's index in key11
        // gives the high nibble and the second's index in key22 the low nibble.
        String key11 = "";
        String key22 = "";
        byte bt = 0;
        try {
            int mode = content.length() / 2;
            char[] hex2char = content.toCharArray();
            byte[] decrypted = new byte[mode];
            for (int i = 0; i < mode; i++) {
                int n = key11.indexOf(hex2char[i * 2]) << 4 | key22.indexOf(hex2char[i * 2 + 1]);
                decrypted[i] = (byte) n;
            }
            // The bytes are decoded as a chain, so they must be processed in order: with extra 43
            // the mask is 0, bytes 0x10 and 0x20 become 0x10^5=0x15, then 0x15^0x20^0=0x35.
            extra = extra ^ 43;
            decrypted[0] = (byte) (decrypted[0] ^ 5);
            bt = decrypted[0];
            for (int i = 1; i < mode; i++) {
                decrypted[i] = (byte) (bt ^ decrypted[i] ^ extra);
                bt = decrypted[i];
            }
            return new String(decrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
