package cn.zenbedex.android.binding.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.ProviderListener;
import app.text.aidl2.ITextService;

public final class TextServiceProvider extends BoundServiceProvider {

    private ITextService textService;

    private Context context;

    public TextServiceProvider(Context context, ProviderListener providerListener) {
        super(context, providerListener);
        this.context = context;
    }

    @Override
    protected final void onBinderConnected(IBinder iBinder) {
        textService = ITextService.TextServiceStub.asInterface(iBinder);
        BoundServiceProvider.notifyListener(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decodeString("", 120), decodeString("", 54)));
        return intent;
    }

    @Override
    public final String getAltId() {
        if (textService == null || context == null) {
            return null;
        }
        try {
            return textService.lookup(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String getThirdId() {
        if (textService == null || context == null) {
            return null;
        }
        try {
            return textService.convert(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String getFourthId() {
        if (textService == null || context == null) {
            return null;
        }
        try {
            return textService.reverse(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final boolean hasAltId() {
        return !TextUtils.isEmpty(getAltId());
    }

    @Override
    public final String getSourceName() {
        return decodeString("", 92);
    }

    /**
     * 解密加密后的字符串
     */
    private static String decodeString(String pszRaw, int mask) {
        try {
            int exp = pszRaw.length() / 2;
            char[] cBytes = pszRaw.toCharArray();
            byte[] rawBytes = new byte[exp];
            for (int idx = 0; idx < exp; idx++) {
                int pos = idx << 1;
                int high = "".indexOf(cBytes[pos]) << 4;
                rawBytes[idx] = (byte) ("".indexOf(cBytes[pos + 1]) | high);
            }
            byte key = (byte) (mask ^ 0x38);
            rawBytes[0] ^= 0x42;
            byte prev = rawBytes[0];
            for (int idx = 1; idx < exp; idx++) {
                rawBytes[idx] = (byte) (prev ^ rawBytes[idx] ^ key);
                prev = rawBytes[idx];
            }
            return new String(rawBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
