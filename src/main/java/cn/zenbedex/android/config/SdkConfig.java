/*
 * Keeps the SDK's runtime settings as mutable public static fields that any code can read or
 * overwrite, with no locking. Several string settings are copied from ConfigKeys during class
 * initialization, which forces ConfigKeys to initialize first. Later changes in one class do not
 * reach the other. presetValue is the only field computed here, through the local decodeString.
 */
package cn.zenbedex.android.config;

public final class SdkConfig {
    public static String customFilePath;
    public static String customProcessName;
    public static boolean debugEnabled;
    /**
     * Computed once during class initialization; if decoding fails, the decoder returns an empty
     * string rather than throwing.
     */
    public static String presetValue = decodeString("", 89);
    /**
     * Takes the reference held by ConfigKeys.environment at initialization, so reassigning either
     * field later does not affect the other.
     */
    public static String environment = ConfigKeys.environment;
    public static int timeoutMs = 1000;
    public static String enterpriseUrl = ConfigKeys.enterpriseUrl;
    public static String partnerCode = ConfigKeys.partnerCode;
    public static boolean enableUpload = true;
    public static boolean enableReport = true;
    public static boolean enableCollect = false;
    /**
     * Starts at Integer.MAX_VALUE, so any arithmetic that adds to it wraps around to a negative
     * int.
     */
    public static int maxCacheSize = Integer.MAX_VALUE;
    public static String domain = ConfigKeys.domain;
    public static String appName = ConfigKeys.appName;

    public static boolean enableLocation = true;
    public static boolean enableSensor = true;
    public static boolean enableNetwork = true;
    public static boolean enableDebugLog = false;
    public static boolean enableStorage = true;

    static {
        // read but never used
        String logPrefName = ConfigKeys.prefNameLog;
    }

    public static boolean isActive = true;
    public static boolean isInitialized = false;
    public static int connectTimeoutMs = 15000;

    public static String apkSignedSha256 = "";
    public static String applicationIdSha256 = "";
    public static boolean useProxy = false;
    public static int collectLevel = 0;
    public static boolean useSystemProxy = false;
    public static boolean enableExtra = false;
    public static boolean disableSocks5 = false;
    public static String platform = "";
    public static String requestMode = "";

    public static String appKey = ConfigKeys.appKey;

    public static String userId = "";
    public static String customMessage = "";
    public static String country = "";

    public static boolean isPaused = false;
    public static boolean isRunning = true;
    public static boolean isForeground = true;
    public static boolean isBusy = false;
    public static boolean isEnabled = true;


    /**
     * Uses the same pairwise nibble decoding as the other classes, but the first byte is XORed
     * with 0x10 and the chaining mask is the fixed value 0x57 rather than a pad derived from the
     * key.
     */
    private static String decodeString(String encoded, int key) {
        try {
            final int len = encoded.length() / 2;
            final char[] chars = encoded.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                final int pos = i << 1;
                final int high = "".indexOf(chars[pos]) << 4;
                b[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            b[0] ^= 0x10;
            byte prev = b[0];
            for (int i = 1; i < len; i++) {
                b[i] = (byte) (prev ^ b[i] ^ 0x57);
                prev = b[i];
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
