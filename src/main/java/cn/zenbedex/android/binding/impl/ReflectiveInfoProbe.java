package cn.zenbedex.android.binding.impl;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.MessageCollector;
import cn.zenbedex.android.binding.base.ProviderListener;
import cn.zenbedex.android.util.AppEnvironment;

/**
 * 反射检测
 */
public final class ReflectiveInfoProbe extends MessageCollector {
    private Class<?> probeClass;
    private Object probeInstance;

    public ReflectiveInfoProbe(Context context, ProviderListener listener) {
        super(context, listener);
        try {
            probeClass = Class.forName(decodeString("", 78));
            probeInstance = probeClass.newInstance();
        } catch (Throwable ignored) {
        }
    }

    //解码字符串
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0xb);
            bytes[0] ^= 0x64;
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

    @Override
    public final String getAltId() {
        if (null == probeInstance) {
            return null;
        }
        try {
            Method method = probeClass.getDeclaredMethod(decodeString("", 100), Context.class);
            return (String) method.invoke(probeInstance, context);
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public final String getThirdId() {
        if (null == probeInstance) {
            return null;
        }
        try {
            Method method = probeClass.getDeclaredMethod(decodeString("", 32), Context.class);
            return (String) method.invoke(probeInstance, context);
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public final String getFourthId() {
        if (null == probeInstance) {
            return null;
        }
        try {
            Method method = probeClass.getDeclaredMethod(decodeString("", 38), Context.class);
            return (String) method.invoke(probeInstance, context);
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public final boolean hasAltId() {
        return probeClass != null && probeInstance != null;
    }

    @Override
    public final void start(ThreadPoolExecutor executor) {
        BoundServiceProvider.notifyListener(this);
    }

    @Override
    public final String getSourceName() {
        return decodeString("", 61);
    }

    @Override
    public final String getInfo() {
        String thirdPart = AppEnvironment.fetchJniString(decodeString("", 4));
        String tailPart = AppEnvironment.fetchJniString(decodeString("", 60));
        String headPart = AppEnvironment.fetchJniString(decodeString("", 49));
        if (TextUtils.isEmpty(headPart) && TextUtils.isEmpty(tailPart) && TextUtils.isEmpty(thirdPart)) {
            return null;
        }
        String secondPart = AppEnvironment.fetchJniString(decodeString("", 21));
        return headPart + decodeString("", 94) + 
        		secondPart + decodeString("", 106) + 
        		thirdPart + decodeString("", 112) + 
        		tailPart;
    }
}
