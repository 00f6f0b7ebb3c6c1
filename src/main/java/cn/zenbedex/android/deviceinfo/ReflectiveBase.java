package cn.zenbedex.android.deviceinfo;

import java.lang.reflect.Method;

/**
 * 通过Java反射调用目标类中声明的方法
 */
public abstract class ReflectiveBase implements Refreshable {

    private Class targetClass;
    private Method[] methodCache;

    /**
     * 按名称反射执行目标类中的方法
     *
     * @param hookMethodName 方法名称
     * @return 方法返回的结果数据，失败时为null
     */
    public final Object invokeMethod(String hookMethodName, Object... params) {
        try {
            if (methodCache == null) {
                methodCache = targetClass.getDeclaredMethods();
            }
            Method targetMethod = null;
            for (Method method : methodCache) {
                if (method.getName().equals(hookMethodName)) {
                    targetMethod = method;
                    break;
                }
            }
            targetMethod.setAccessible(true);
            return targetMethod.invoke(targetClass, params);
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("rawtypes")
    public ReflectiveBase(Class aClass) {
        if (aClass == null) {
            throw new NullPointerException(decode("", 57));
        }
        targetClass = aClass;
        methodCache = targetClass.getDeclaredMethods();
    }

    // 解码内嵌的加密字符串
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x16);
            bytes[0] ^= 0x3a;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按名称和参数类型反射执行目标类中声明的方法
     *
     * @param hookMethodName 方法名
     * @param paramType      参数类型
     * @param params         参数值
     * @return 方法返回的结果，失败时为null
     */
    @SuppressWarnings("rawtypes")
    protected final Object invokeDeclaredMethod(String hookMethodName, Class[] paramType, Object... params) {
        try {
            Method targetMethod = targetClass.getDeclaredMethod(hookMethodName, paramType);
            targetMethod.setAccessible(true);
            return targetMethod.invoke(targetClass, params);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 执行数据更新方法
     */
    @Override
    public final void refresh() {
        invokeMethod(decode("", 96));
    }
}
