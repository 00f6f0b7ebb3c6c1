package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.deviceinfo.AppInfoReader;
import cn.zenbedex.android.invoke.registry.HandlerRegistry;
import cn.zenbedex.android.collector.util.FileStore;
import cn.zenbedex.android.collector.util.PermissionUtil;
import cn.zenbedex.android.collector.util.SettingsIdentifier;
import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EnvironmentDetector {

    private static final Map<String, String> cache = new HashMap<String, String>();

    private static String decodeString(String encoded, int seed) {
        String ret = "";
        try {
            int len = encoded.length() / 2;
            char[] hexChars = encoded.toCharArray();
            byte[] srcBytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                int firstIndex = "".indexOf(hexChars[i << 1]) << 4;
                int secondIndex = "".indexOf(hexChars[(i << 1) + 1]);
                srcBytes[i] = (byte) (firstIndex | secondIndex);
            }
            byte key = (byte) (seed ^ 102);
            srcBytes[0] = (byte) (srcBytes[0] ^ 109);
            byte tmp = srcBytes[0];
            for (int i = 1; i < len; ++i) {
                srcBytes[i] = (byte) (tmp ^ srcBytes[i] ^ key);
                tmp = srcBytes[i];
            }
            return new String(srcBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 检测包相关标识
     *
     * @param context 上下文
     * @return -
     */
    static int detectPackageFlags(Context context) {
        int suspiciousPackageFlags = 0;
        decodeString("", 108);
        decodeString("", 84);

        PackageManager packageManager = context.getPackageManager();
        try {
            AppInfoReader appInfoReader = (AppInfoReader) HandlerRegistry.getHandler(decodeString("", 39));
            if (appInfoReader != null) {
                PackageInfo packageInfo = appInfoReader.getPackageInfo(packageManager, decodeString("", 104));
                if (packageInfo != null && decodeString("", 75).equals(packageInfo.packageName)) {
                    suspiciousPackageFlags |= 1;
                }

                packageInfo = appInfoReader.getPackageInfo(packageManager, decodeString("", 98));
                if (packageInfo != null && decodeString("", 30).equals(packageInfo.packageName)) {
                    suspiciousPackageFlags |= 0x100;
                }
            }
        } catch (Throwable e) {
        }
        return suspiciousPackageFlags;
    }

    /**
     * 检测堆栈相关标识
     *
     * @return -
     */
    static int getStackFlags() {
        int stackFlags = 0;
        try {
            throw new Exception(decodeString("", 108));
        } catch (Exception e) {
            int matchCount = 0;

            for (StackTraceElement ste : e.getStackTrace()) {
                if (decodeString("", 88).equals(ste.getClassName()) && decodeString("", 57).equals(ste.getMethodName())) {
                    stackFlags |= 2;
                }
                if (decodeString("", 91).equals(ste.getClassName()) && decodeString("", 73).equals(ste.getMethodName())) {
                    stackFlags |= 4;
                }
                // 同一类第二次出现在堆栈中时置位
                if (decodeString("", 14).equals(ste.getClassName())
                        && ++matchCount == 2) {
                    stackFlags |= 0x200;
                }
                if (decodeString("", 62).equals(ste.getClassName()) && decodeString("", 99).equals(ste.getMethodName())) {
                    stackFlags |= 1024;
                }
            }
        }
        return stackFlags;
    }

    /**
     * 检测可疑文件
     *
     * @return -
     */
    static int getSuspiciousFlags() {
        int suspiciousFlags = 0;
        try {
            Set<String> fileNames = new HashSet<String>();
            List<String> entries = FileStore.listEntries();
            if (entries == null) {
                return 0;
            }
            decodeString("", 98);
            decodeString("", 8);
            decodeString("", 125);
            decodeString("", 48);
            decodeString("", 78);
            decodeString("", 11);
            decodeString("", 122);


            for (String entry : entries) {
                if (!TextUtils.isEmpty(entry)) {
                    if (entry.endsWith(decodeString("", 115))
                            || entry.endsWith(decodeString("", 55))) {
                        String fileName = entry.substring(entry
                                .lastIndexOf(decodeString("", 75)) + 1);
                        fileNames.add(fileName);
                    }
                }
            }
            for (String fileName : fileNames) {
                String lowerCase = fileName.toLowerCase();
                if (lowerCase.contains(decodeString("", 63))
                        || lowerCase.contains(decodeString("", 14))) {
                    suspiciousFlags |= 8;
                }
                if (fileName.contains(decodeString("", 71))) {
                    suspiciousFlags |= 2048;
                }
                if (fileName.contains(decodeString("", 94))) {
                    suspiciousFlags |= 32;
                }
            }
        } catch (Exception e) {
        }
        return suspiciousFlags;

    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        cache.clear();
    }

    /**
     * 加载类搜索
     *
     * @return -
     */
    public static boolean isDexLoaderInjected() {
        try {
            Class.forName(decodeString("", 35));
            return true;
        } catch (Throwable e) {

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ArrayList<InMemoryDexClassLoader> arrayList = listLoadedElements(InMemoryDexClassLoader.class, true);
                for (int i = 0; i < arrayList.size(); i++) {
                    InMemoryDexClassLoader dexClassLoader = (InMemoryDexClassLoader) arrayList.get(i);
                    try {
                        Class.forName(decodeString("", 124), false, dexClassLoader);
                        return true;
                    } catch (Throwable e) {

                    }
                }
            } catch (Throwable e) {
            }
        }

        return false;
    }

    /**
     * 检查系统ClassLoader及其父加载器的dex文件路径
     *
     * @return -
     */
    public static int detectInjectedLoader() {
        String suspiciousDex = decodeString("", 121);
        ClassLoader classLoader = ClassLoader.getSystemClassLoader();
        if (checkClassLoader(classLoader, suspiciousDex) == 1) {
            return 1;
        }
        if (checkClassLoader(classLoader.getParent(), suspiciousDex) == 1) {
            return 1;
        }
        return 0;
    }

    private static int checkClassLoader(ClassLoader cl, String suspiciousDex) {
        try {
            if (cl == null) {
                return 0;
            }
            if (cl instanceof BaseDexClassLoader) {
                Class<?> holderClass;
                Class<?> entryClass;
                Method pathMethod;
                Field entriesField;
                Field loaderField;

                holderClass = Class.forName(decodeString("", 73));
                entryClass = Class.forName(decodeString("", 39));
                pathMethod = entryClass.getMethod(decodeString("", 95));

                entriesField = holderClass.getDeclaredField(decodeString("", 82));
                entriesField.setAccessible(true);

                loaderField = BaseDexClassLoader.class.getDeclaredField(decodeString("", 123));
                loaderField.setAccessible(true);

                Object entries = entriesField.get(loaderField.get(cl));
                int len = Array.getLength(entries);
                if (len > 0) {
                    String path = (String) pathMethod.invoke(Array.get(entries, 0));
                    if (path != null && path.contains(suspiciousDex)) {
                        return 1;
                    }
                }
            }
            return 0;
        } catch (Throwable ignored) {
        }
        return 0;
    }

    static String listFileNames() {
        StringBuilder result = new StringBuilder();
        File rootFile = new File(decodeString("", 68));
        String suffix = decodeString("", 20);
        String[] fileNames = rootFile.list();
        if (fileNames == null) {
            return result.toString();
        }
        for (String name : fileNames) {
            if (name != null && name.endsWith(suffix)) {
                if (result.length() > 0) {
                    result.append(decodeString("", 58));
                }
                result.append(name.substring(0, name.length() - 4));
            }
        }

        return (String) HelperJNI.OO0oOOO0O0OO00(74, new Object[]{});
    }

    static String getCurrentProcessName() {
        try {
            String processNameStr = (String) HelperJNI.OO0oOOO0O0OO00(22, null);
            String[] processNames = processNameStr.split(decodeString("", 87));
            if (processNames.length == 1) {
                return processNames[0];
            } else if (processNames.length >= 2) {
                if (processNames[0].equals(processNames[1])) {
                    return processNames[0];
                } else {
                    return processNames[0] + decodeString("", 34) + processNames[1];
                }
            }
        } catch (Exception e) {
        }

        return emptyValue();
    }

    static String emptyValue() {
        return "";
    }

    static String getSigningInfo(Context context) {
        String packageName = context.getPackageName();
        try {
            Signature[] signatures = ((PackageInfo) SettingsIdentifier.lookupInGroupE(
                    SettingsIdentifier.fifthNames[1], new PackageInfoTask(context, packageName))).signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentSignatures = signingInfo.getApkContentsSigners();
                    if (apkContentSignatures != null) {
                        String sig = (String) HelperJNI.OO0oOOO0O0OO00(73, new Object[]{});
                        if (!TextUtils.isEmpty(sig)) {
                            HelperJNI.OO0oOOO0O0OO00(72, new Object[]{});
                        }
                    }
                }
            }

            return (String) HelperJNI.OO0oOOO0O0OO00(73, new Object[]{});
        } catch (Throwable e) {
        }

        return "";
    }

    public static String getPackageVersion(Context context) {
        try {
            String packageName = context.getPackageName();
            String versionName = ((PackageInfo) SettingsIdentifier.lookupInGroupE(
                    SettingsIdentifier.fifthNames[0], new PackageInfoHandler(context, packageName))).versionName;
            return packageName + decodeString("", 58) + versionName;
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized ArrayList listLoadedElements(Class clazz, boolean withCreate) {
        ArrayList arrayList = null;
        try {
            Class helpClass = Class.forName(decodeString("", 10));
            Method getElementsMethod = helpClass.getDeclaredMethod(decodeString("", 98), Class[].class, boolean.class);
            Object[][] elements = (Object[][]) getElementsMethod.invoke(null, new Class[]{clazz}, true);
            if (elements == null) {
                return null;
            }
            arrayList = new ArrayList();
            try {
                for (Object[] element : elements) {
                    arrayList.addAll(Arrays.asList(element));
                }
            } catch (Throwable e) {
            }
        } catch (Throwable e) {
        }
        return arrayList;
    }

    /**
     * 网卡分析
     *
     * @param context 上下文
     * @param flag    标识
     * @return - map
     */
    static Map getNetworkInterfaceNames(Context context, String flag) {
        if (!decodeString("", 47).equals(flag)) {
            return cache;
        }
        if (cache.containsKey(flag)) {
            return cache;
        }
        if (!PermissionUtil.hasPermission(context, decodeString("", 40))) {
            return cache;
        }
        List<String> networkInterfaceNames = new ArrayList();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface netInterface : interfaces) {
                networkInterfaceNames.add(netInterface.getName());
            }
            String networkInterfaces = networkInterfaceNames.toString();
            cache.put(decodeString("", 63), networkInterfaces.substring(1, networkInterfaces.length() - 1));
        } catch (SocketException e) {
        }
        return cache;
    }

    static int getNativeFlags() {
        Integer nativeFlags = (Integer) HelperJNI.OO0oOOO0O0OO00(31, new Object[]{});
        return nativeFlags == null ? 0 : nativeFlags;
    }

}
