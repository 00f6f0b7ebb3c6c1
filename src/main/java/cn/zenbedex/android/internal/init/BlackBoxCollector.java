package cn.zenbedex.android.internal.init;

import android.content.Context;

import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.util.AppEnvironment;

/**
 * 启动本地采集: 记下应用上下文, 把公钥与配置交给本地库
 */
final class BlackBoxCollector {

    void startCollection(Context context, String publicKey, String data, CollectCallback callback) {
        AppEnvironment.setAppContext(context != null ? context : AppEnvironment.findApplicationContext());
        HelperJNI.OO0oOOO0O0OO00(1, new Object[]{publicKey, data});
    }
}
