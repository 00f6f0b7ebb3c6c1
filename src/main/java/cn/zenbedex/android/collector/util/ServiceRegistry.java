package cn.zenbedex.android.collector.util;

import android.content.Context;

import cn.zenbedex.android.util.PrefsHelper;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 保存服务端在上报回复中下发的配置项, 以便下次启动时沿用
 */
public final class ServiceRegistry {

    private static final String PREFIX = "service_";

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void registerServices(Context context, JSONObject config) {
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            PrefsHelper.putString(context, PREFIX + key, config.optString(key));
        }
    }
}
