package cn.zenbedex.android.net;

public final class ServerSettings {
    public static String serverUrl = "";

    public static String partnerCode = "";

    public static String channel = "";
}
