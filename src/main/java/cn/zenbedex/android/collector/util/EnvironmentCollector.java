package cn.zenbedex.android.collector.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EnvironmentCollector {

    private static final EnvironmentCollector INSTANCE = new EnvironmentCollector();
    private Context appContext;

    private EnvironmentCollector() {
    }

    public static EnvironmentCollector getInstance() {
        return INSTANCE;
    }

    private static String decrypt(String str, int key) {
        String result = "";
        try {
            byte[] bins = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            key = (key ^ 1) & 0xFF;
            for (int i = 0; i < bins.length; ++i) {
                int hin = "".indexOf(chars[i * 2]);
                int lin = "".indexOf(chars[i * 2 + 1]);
                byte bin = (byte) (hin << 4 | lin);
                if (i == 0) {
                    bins[i] = (byte) (bin ^ 0x1a);
                } else {
                    bins[i] = (byte) (bins[i - 1] ^ bin ^ key);
                }
            }

            result = new String(bins, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static boolean isDigitsOnly(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static JSONObject collectFileInfo() {
        JSONObject ret = new JSONObject();

        String code = null;

        code = parseVersionCode();
        if (code == null || code.length() == 0) {
            return null;
        }

        int seq = 0;
        String libs = (String) HelperJNI.OO0oOOO0O0OO00(34, new Object[]{});

        if (TextUtils.isEmpty(libs)) {
            return null;
        }

        String[] maps = libs.split(ENCRYPT_1);
        if (maps != null && maps.length > 0) {
            File file = null;
            int i = 0;
            for (; i < maps.length; i++) {
                if (maps[i].contains(code)) {
                    String temp = maps[i].substring(maps[i].lastIndexOf(ENCRYPT_11) <= 0 ? 0 : ((maps[i].lastIndexOf(ENCRYPT_11)) + 1), maps[i].length());
                    temp = String.format(Locale.US, ENCRYPT_2, temp);
                    file = new File(temp);
                    if (file.exists()) {
                        try {
                            ret.put(ENCRYPT_3, code);
                            ret.put(ENCRYPT_4 + i, file.getAbsolutePath());
                            ret.put(ENCRYPT_5 + i + ENCRYPT_6, maps[i]);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        seq++;
                    }
                }
            }
            return seq > 1 ? ret : null;
        } else {
            return null;
        }
    }

    private static String parseVersionCode() {
        String code = new String(FileStore.readFile(ENCRYPT_7));

        if (code.length() == 0) {
            return null;
        }

        int begin = code.lastIndexOf(ENCRYPT_8);
        int end = code.lastIndexOf(ENCRYPT_9);
        if (begin < 0) {
            return null;
        }
        if (end < begin + 4) {
            end = code.length();
        }
        // skip past the 4-character marker
        code = code.substring(begin + 4, end);

        // 过滤
        String regexStr = ENCRYPT_10;
        try {
            code = code.replaceAll(regexStr, "");
            if (isDigitsOnly(code)) {
                int tmp = Integer.valueOf(code);
                code = String.format(Locale.US, ENCRYPT_12, tmp - 10000);
            } else {
                code = null;
            }
        } catch (Exception e) {
            code = null;
            e.printStackTrace();
        }

        return code;
    }

    private static JSONObject collectHookInfo() {
        Class<?> targetCls = null;
        Method targetMethod = null;
        try {
            targetCls = Class.forName(ENCRYPT_13);
            targetMethod = targetCls.getDeclaredMethod(ENCRYPT_14);
        } catch (Throwable e) {
        }

        if (targetCls == null || targetMethod == null) {
            return null;
        }

        Object targetInstance = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Class<?> clazz = Class.forName(ENCRYPT_15);
                Field field = clazz.getDeclaredField(ENCRYPT_16);
                field.setAccessible(true);
                targetInstance = field.get(clazz);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        } else {
            try {
                Class<?> clazz = Class.forName(ENCRYPT_17);
                Field field = clazz.getDeclaredField(ENCRYPT_18);
                field.setAccessible(true);
                targetInstance = field.get(clazz);
            } catch (Exception ignored) {
            }
        }
        if (targetInstance == null) {
            return null;
        }

        Object returned = null;
        try {
            returned = targetMethod.invoke(targetInstance);
        } catch (Exception e) {
        }

        Class<?> returnedCls = null;
        if (returned != null) {
            returnedCls = returned.getClass();
        }

        Object nested = null;
        if (returnedCls != null) {
            try {
                Method nestedGetter = returnedCls.getDeclaredMethod(ENCRYPT_19);
                nested = nestedGetter.invoke(returned);
            } catch (Throwable e) {
            }
        }

        Class<?> nestedCls = null;
        if (nested != null) {
            nestedCls = nested.getClass();
        }

        Class<?> proxyHandler = null;
        if (returned instanceof Proxy) {
            try {
                InvocationHandler invocationHandler = Proxy.getInvocationHandler(returned);
                proxyHandler = invocationHandler.getClass();
            } catch (Throwable e) {
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            if (returnedCls != null && !ENCRYPT_20.equals(returnedCls.getName())) {
                jsonObject.put(ENCRYPT_21, returnedCls.getName());
            }
            if (nestedCls != null && !ENCRYPT_22.equals(nestedCls.getName())) {
                jsonObject.put(ENCRYPT_23, nestedCls.getName());
            }

            if (proxyHandler != null) {
                jsonObject.put(ENCRYPT_24, proxyHandler.getName());
            }
        } catch (Exception e) {
            // no handle
        }
        return jsonObject;
    }

    private static JSONObject checkFdLink(String dataPath) {
        JSONObject ret = new JSONObject();

        FileOutputStream fileOutputStream = null;
        String tmpFilePath = "";

        try {
            try {
                String fileName = ENCRYPT_25;
                tmpFilePath = dataPath + File.separator + fileName;
                fileOutputStream = new FileOutputStream(tmpFilePath);
                FileDescriptor fd = fileOutputStream.getFD();

                Field descriptorField = fd.getClass().getDeclaredField(ENCRYPT_26);
                descriptorField.setAccessible(true);
                int descriptor = (int) descriptorField.get(fd);

                String pathLink = Files.readSymbolicLink(Paths.get(String.format(Locale.US, ENCRYPT_27, descriptor))).toString();
                String realName = pathLink.substring(pathLink.lastIndexOf(File.separator));

                if (!realName.equals(File.separator + fileName)) {
                    String result = ENCRYPT_28 + File.separator + fileName + ENCRYPT_29 + pathLink.substring(pathLink.lastIndexOf(File.separator));
                    ret.put(ENCRYPT_30, result);
                    return ret;
                }

                String siblingLink = pathLink.replace(fileName, ENCRYPT_31);
                File siblingFile = new File(siblingLink);
                if (siblingFile.canRead()) {
                    ret.put(ENCRYPT_32, ENCRYPT_33);
                    return ret;
                }
                return null;

            } catch (Exception e) {
                e.printStackTrace();
                try {
                    ret.put(ENCRYPT_34, e.getMessage());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (!TextUtils.isEmpty(tmpFilePath)) {
                    File tmpFile = new File(tmpFilePath);
                    if (tmpFile.exists()) {
                        tmpFile.delete();
                    }
                }
            } catch (Exception e) {
            }
        }
        return ret;
    }

    public final String collect(Context ctx) {
        appContext = ctx.getApplicationContext();
        try {
            JSONObject fileInfo = null;
            String ver = null;
            JSONObject verInfo = null;
            JSONObject hookInfo = null;
            JSONObject fdHookInfo = null;

            fileInfo = collectFileInfo();
            ver = (String) HelperJNI.OO0oOOO0O0OO00(25, new Object[]{});
            verInfo = new JSONObject();
            hookInfo = collectHookInfo();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                fdHookInfo = checkFdLink(appContext.getApplicationInfo().dataDir);
            }

            verInfo.put(ENCRYPT_35, ver);

            if (fileInfo == null && ver == null && hookInfo == null && fdHookInfo == null) {
                return null;
            }

            JSONArray array = new JSONArray();
            if (fileInfo != null && fileInfo.length() != 0) {
                array.put(fileInfo);
            }
            if (ver != null && ver.length() != 0) {
                array.put(verInfo);
            }
            if (hookInfo != null && hookInfo.length() != 0) {
                array.put(hookInfo);
            }
            if (fdHookInfo != null && fdHookInfo.length() != 0) {
                array.put(fdHookInfo);
            }

            if (array.length() == 0) {
                return null;
            }

            return array.toString();

        } catch (Exception e) {
            // not handle
        }

        return null;
    }

    private static String ENCRYPT_1;
    private static String ENCRYPT_2;
    private static String ENCRYPT_3;
    private static String ENCRYPT_4;
    private static String ENCRYPT_5;
    private static String ENCRYPT_6;
    private static String ENCRYPT_7;
    private static String ENCRYPT_8;
    private static String ENCRYPT_9;
    private static String ENCRYPT_10;
    private static String ENCRYPT_11;
    private static String ENCRYPT_12;
    private static String ENCRYPT_13;
    private static String ENCRYPT_14;
    private static String ENCRYPT_15;
    private static String ENCRYPT_16;
    private static String ENCRYPT_17;
    private static String ENCRYPT_18;
    private static String ENCRYPT_19;
    private static String ENCRYPT_20;
    private static String ENCRYPT_21;
    private static String ENCRYPT_22;
    private static String ENCRYPT_23;
    private static String ENCRYPT_24;
    private static String ENCRYPT_25;
    private static String ENCRYPT_26;
    private static String ENCRYPT_27;
    private static String ENCRYPT_28;
    private static String ENCRYPT_29;
    private static String ENCRYPT_30;
    private static String ENCRYPT_31;
    private static String ENCRYPT_32;
    private static String ENCRYPT_33;
    private static String ENCRYPT_34;
    private static String ENCRYPT_35;
    static {
        ENCRYPT_1 = decrypt("", 94);
        ENCRYPT_2 = decrypt("", 68);
        ENCRYPT_3 = decrypt("", 2);
        ENCRYPT_4 = decrypt("", 86);
        ENCRYPT_5 = decrypt("", 39);
        ENCRYPT_6 = decrypt("", 80);
        ENCRYPT_7 = decrypt("", 24);
        ENCRYPT_8 = decrypt("", 103);
        ENCRYPT_9 = decrypt("", 21);
        ENCRYPT_10 = decrypt("", 67);
        ENCRYPT_11 = decrypt("", 38);
        ENCRYPT_12 = decrypt("", 98);
        ENCRYPT_13 = decrypt("", 12);
        ENCRYPT_14 = decrypt("", 2);
        ENCRYPT_15 = decrypt("", 4);
        ENCRYPT_16 = decrypt("", 111);
        ENCRYPT_17 = decrypt("", 118);
        ENCRYPT_18 = decrypt("", 1);
        ENCRYPT_19 = decrypt("", 77);
        ENCRYPT_20 = decrypt("", 37);
        ENCRYPT_21 = decrypt("", 76);
        ENCRYPT_22 = decrypt("", 41);
        ENCRYPT_23 = decrypt("", 72);
        ENCRYPT_24 = decrypt("", 11);
        ENCRYPT_25 = decrypt("", 104);
        ENCRYPT_26 = decrypt("", 60);
        ENCRYPT_27 = decrypt("", 69);
        ENCRYPT_28 = decrypt("", 67);
        ENCRYPT_29 = decrypt("", 101);
        ENCRYPT_30 = decrypt("", 89);
        ENCRYPT_31 = decrypt("", 74);
        ENCRYPT_32 = decrypt("", 91);
        ENCRYPT_33 = decrypt("", 7);
        ENCRYPT_34 = decrypt("", 88);
        ENCRYPT_35 = decrypt("", 107);
    }
}
