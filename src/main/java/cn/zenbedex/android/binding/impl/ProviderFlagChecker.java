package cn.zenbedex.android.binding.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.MessageCollector;
import cn.zenbedex.android.binding.base.ProviderListener;

/**
 * 内容提供者标识检测
 *
 */
public final class ProviderFlagChecker extends MessageCollector {
    //预先解码字符串
    static {
        decodeString("", 54);
        decodeString("", 80);
        decodeString("", 107);
        decodeString("", 27);
        decodeString("", 70);
        decodeString("", 111);
        decodeString("", 35);
        decodeString("", 99);
    }

    public ProviderFlagChecker(Context context, ProviderListener listener) {
        super(context, listener);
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
            byte mask = (byte) (key ^ 0x5e);
            bytes[0] ^= 0x2e;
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

    //查询内容提供者标志
    //标志值匹配时返回true，其他情况返回false
    private static boolean queryProviderFlag(Context context) {
        //准备查询参数
        Uri uri = Uri.parse(decodeString("", 113));
        String selectionArg = decodeString("", 99);
        //查询提供者
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, new String[]{selectionArg}, null);

        if (null != cursor && cursor.moveToFirst()) {
            try {
                //获取信息
                String status = cursor.getString(cursor.getColumnIndex(decodeString("", 93)));
                String ok = decodeString("", 121);
                return ok.equals(status);
            } catch (Throwable ignored) {
            } finally {
                //释放查询资源
                cursor.close();
            }
        }
        if (cursor != null) cursor.close();
        return false;
    }

    @Override
    public final String getAltId() {
        return null;
    }

    @Override
    public final String getThirdId() {
        return null;
    }

    @Override
    public final String getFourthId() {
        return null;
    }

    @Override
    public final boolean hasAltId() {
        Context ctx = null;
        try {
            Class<?> clazz = Class.forName(decodeString("", 119));
            Method contextGetter = clazz.getMethod(decodeString("", 5));
            contextGetter.setAccessible(true);
            ctx = (Context) contextGetter.invoke(null);
        } catch (Throwable ignored) {
        }

        if (null == ctx) {
            return false;
        }
        return queryProviderFlag(ctx);
    }

    @Override
    public final void start(ThreadPoolExecutor executor) {
        BoundServiceProvider.notifyListener(this);
    }

    @Override
    public final String getSourceName() {
        return decodeString("", 97);
    }

}
