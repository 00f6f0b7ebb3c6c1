/*
 * Calls methods reflectively, by class object or by class name, turning most failures into a null
 * return. The overloads that take parameter types match an exact signature and search
 * superclasses. The varargs overloads invoke the first declared method with the given name on that
 * class alone and swallow every exception. setAccessible lets private methods be called, and
 * instance is null for static methods.
 */
package cn.zenbedex.mobrisk.util;

import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * getDeclaredMethod sees only methods declared on clazz, so on NoSuchMethodException the
     * lookup repeats on each superclass until getSuperclass returns null, which gives null. When
     * the failure's cause is an IllegalArgumentException, a new one with the same message is
     * thrown; any other failure returns null.
     */
    public static Object invokeMethod(Class clazz, Object instance, String methodName,Class[] paramTypes, Object[] params) {
        try {
            Method method = clazz.getDeclaredMethod(methodName,paramTypes);
            method.setAccessible(true);
            return method.invoke(instance,  params);
        } catch (Throwable e) {
            if (e instanceof NoSuchMethodException) {
                Class superclazz = clazz.getSuperclass();
                if (superclazz == null) {
                    return null;
                } else {
                    return invokeMethod(superclazz, instance, methodName, paramTypes, params);
                }
            } else if (e.getCause() instanceof IllegalArgumentException) {
                // 方法存在但是参数不对
                throw new IllegalArgumentException(e.getCause().getMessage());
            }
        }
        return null;
    }

    /**
     * getDeclaredMethods has no defined order and includes no inherited methods, so with overloads
     * the one invoked may vary and an inherited method is never found. A name with no match
     * returns null.
     */
    public static Object invokeMethod(Class clazz, Object instance, String methodName, Object... params) {
        try {
            Method[] methods = clazz.getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(instance,  params);
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }


    /**
     * A class that cannot be loaded returns null.
     */
    public static Object invokeMethodByClassName(String className, Object instance, String methodName,Class[] paramTypes, Object[] params) {
        try {
            Class temp =Class.forName(className);
            Object object = invokeMethod(temp,instance,methodName,paramTypes,params);
            return object;
        } catch (Throwable e) {
            if (e.getCause() instanceof IllegalArgumentException) {
                // 方法存在但是参数不对
                throw new IllegalArgumentException(e.getCause().getMessage());
            }
        }
        return null;
    }

    /**
     * Same name-only matching as the varargs invokeMethod, after loading the class by name; any
     * failure, including a class that cannot be loaded, returns null.
     */
    public static Object invokeMethodByClassName(final String className,
                                                 final Object instance, final String methodName,
                                                 final Object... params) {
        try {
            Class temp =Class.forName(className);
            final Method[] methods = temp.getDeclaredMethods();
            for (final Method method : methods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(instance,  params);
                }
            }
        } catch (final Throwable e) {
        }
        return null;
    }


}
