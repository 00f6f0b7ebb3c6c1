package cn.zenbedex.android.binding.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.ProviderListener;
import cn.zenbedex.android.util.AppEnvironment;
import ipc.aidl.remote.ServiceInterface;

/**
 * 绑定服务检测
 *
 */
public final class BinderServiceChecker extends BoundServiceProvider {
    //服务跟踪
    private ServiceInterface service;

    //预先解码字符串
    static {
        decodeString("", 118);
    }

    public BinderServiceChecker(Context context, ProviderListener listener) {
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
            byte mask = (byte) (key ^ 0x1b);
            bytes[0] ^= 0xe;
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
    protected final void onBinderConnected(IBinder binder) {
        this.service = ServiceInterface.ServiceStub.asInterface(binder);
        //执行回调
        BoundServiceProvider.notifyListener(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent(decodeString("", 90));
        intent.setPackage(decodeString("", 53));
        return intent;
    }

    @Override
    public final boolean hasAltId() {
        return !TextUtils.isEmpty(getAltId());
    }

    @Override
    public final String getAltId() {
        try {
            ServiceInterface current = this.service;
            if (null != current) {
                return current.getName();
            }
        } catch (Throwable ignored) {
        }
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
    public final String getSourceName() {
        return decodeString("", 28);
    }

    @Override
    public final String getInfo() {
        return AppEnvironment.fetchJniString(decodeString("", 123));
    }
}
