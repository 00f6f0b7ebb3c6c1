package cn.zenbedex.android.net;

/**
 * 上报地址; 初始化时由域名设定
 */
public final class NetConfig {

    public static volatile String serverUrl = "";

    private NetConfig() {
    }
}
