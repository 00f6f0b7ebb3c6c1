package cn.zenbedex.android.fingerprint.util;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 受保护的系统调用: 以键标记调用, 调用失败时返回 null
 */
public final class ApiGuard {

    public static final String[] KEYS = {"getPackageInfo"};

    private ApiGuard() {
    }

    public static Object invoke(String key, InvokeHandler handler) {
        try {
            return handler.invoke();
        } catch (Throwable e) {
            return null;
        }
    }
}
