package cn.zenbedex.android.fingerprint.module.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 可选模块(上报、传感器)按名登记; 未登记的模块取回 null, 调用方跳过
 */
public final class ModuleRegistry {

    private static final Map<String, Object> MODULES = new ConcurrentHashMap<>();

    private ModuleRegistry() {
    }

    public static Object get(String name) {
        return MODULES.get(name);
    }
}
