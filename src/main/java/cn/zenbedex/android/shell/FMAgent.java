package cn.zenbedex.android.shell;

/**
 * SDK 对外的状态: 采集时读到的 USB 连接状态, 以及开发者登记的黑盒状态码回调
 */
public final class FMAgent {

    public static volatile boolean usbConnected;

    public static volatile FMGetBlackBoxCodeCallback mFMGetBlackBoxCodeCallback;

    private FMAgent() {
    }

    public interface FMGetBlackBoxCodeCallback {
        void onResult(int code, String message);
    }
}
