package cn.zenbedex.android.internal.init;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.net.Settings2;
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
        return null == str || 0 == str.length();
    }

    public static void applyOption(TDOption tDOption) {
        String strTemp;
        SdkConfig.tagPrefix = tDOption.getPlatform();
        if (decodeString("", 125).equals(SdkConfig.tagPrefix)) {
            PrefsHelper.setPrefsName(decodeString("", 28));
        }
        SdkConfig.tagPrefName = tDOption.getPartnerCode();
        SdkConfig.devicePrefName = tDOption.getAppName();

        if (TextUtils.isEmpty(SdkConfig.tagPrefName)) {
            SdkConfig.tagPrefName = DeviceInfoCollector.getManifestMetaString(AppEnvironment.getAppContext());
        }
        Settings2.valueTwo = SdkConfig.tagPrefName;

        if (TextUtils.isEmpty(SdkConfig.devicePrefName)) {
            SdkConfig.devicePrefName = DeviceInfoCollector.getManifestChannel(AppEnvironment.getAppContext());
        }

        SdkConfig.sdkPrefName = tDOption.getEnvironment();
        SdkConfig.timeoutMs = tDOption.getWaitTime();
        SdkConfig.maxCacheSize = Math.max(tDOption.getBlackBoxMaxSize(), 5 * 1024);
        SdkConfig.sessionPrefName = tDOption.getDomain();
        SdkConfig.tokenValue = tDOption.getCountry();
        SdkConfig.appId = tDOption.getCustomProcessName();
        SdkConfig.cachePrefName = tDOption.getEnterpriseUrl();
        SdkConfig.sdkVersion = tDOption.getCustomFilePath();
        SdkConfig.serverUrl = tDOption.getApkSignedSHA256();
        SdkConfig.proxyHost = tDOption.getApplicationIdSHA256();

        String level = tDOption.getCollectLevel();
        if (decodeString("", 126).equals(level)) {
            SdkConfig.proxyPort = 0;
        } else if (decodeString("", 91).equals(level)) {
            SdkConfig.proxyPort = 1;
        } else if (decodeString("", 108).equals(level)) {
            SdkConfig.proxyPort = 2;
        }

        SdkConfig.connectTimeoutMs = Math.max(tDOption.getHttpTimeout(), 2000);
        Settings2.valueThree = tDOption.getTDChannel();
        SdkConfig.channelPrefName = tDOption.getAppKey();
        SdkConfig.sessionId = tDOption.getCustomMessage();

        if (!TextUtils.isEmpty(SdkConfig.cachePrefName)) {
            Settings2.valueOne = SdkConfig.cachePrefName;
        } else {
            String temp1;
            if (TextUtils.isEmpty(SdkConfig.tokenValue)) {
                temp1 = null;
            } else {
                if (SdkConfig.tokenValue.equals(decodeString("", 126))) {
                    temp1 = decodeString("", 80);
                } else if (SdkConfig.tokenValue.equals(decodeString("", 101))) {
                    temp1 = decodeString("", 11);
                } else if (SdkConfig.tokenValue.equals(decodeString("", 8))) {
                    temp1 = decodeString("", 79);
                } else if (SdkConfig.tokenValue.equals(decodeString("", 47))) {
                    temp1 = decodeString("", 48);
                } else if (SdkConfig.tokenValue.equals(decodeString("", 79))) {
                    temp1 = decodeString("", 58);
                } else {
                    temp1 = "";
                }
                if (!TextUtils.isEmpty(temp1)) {
                    temp1 = temp1 + decodeString("", 45);
                }
            }
            Settings2.valueOne = temp1;
            if (decodeString("", 82).equals(SdkConfig.tagPrefix)) {
                if (!TextUtils.isEmpty(SdkConfig.sessionPrefName)) {
                    Settings2.valueOne = SdkConfig.sessionPrefName + decodeString("", 28);
                }
            } else if (TextUtils.isEmpty(SdkConfig.sessionPrefName)) {
                if (decodeString("", 2).equals(SdkConfig.sdkPrefName)) {
                    Settings2.valueOne = decodeString("", 120);
                } else if (decodeString("", 5).equals(SdkConfig.sdkPrefName)) {
                    Settings2.valueOne = decodeString("", 100);
                }
            } else {
                if (SdkConfig.sessionPrefName.contains(decodeString("", 108))) {
                    strTemp = decodeString("", 110);
                } else {
                    strTemp = decodeString("", 119);
                }
                Settings2.valueOne = SdkConfig.sessionPrefName + strTemp;
            }
        }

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
        if (input == null) return null;
        try {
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
        boolean objCommit = false;
        if (obj == null) {
            objCommit = true;
        } else if (obj instanceof String && TextUtils.isEmpty((String) obj)) {
            objCommit = true;
        }
        if (objCommit) {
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
