package cn.zenbedex.android.core;

/** The collection host when the options name none; a setting, pointed at this machine. */
public final class SdkDefaults {
    public static String defaultDomain = System.getProperty("zenbedex.domain", "http://127.0.0.1:8090");
}
