package cn.zenbedex.android.core;

/** The SDK's identity, mixed into the cache keys. */
public final class SdkInfo {
    public static String sdkName = "zenbedex-fingerprint";
    public static String platform = "android";
}
