package cn.zenbedex.android.binding.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.ProviderListener;
import app.label.service.aidl.ILabelService;

public final class ExternalServiceProvider extends BoundServiceProvider {

    private ILabelService labelService;

    public ExternalServiceProvider(Context context, ProviderListener providerListener) {
        super(context, providerListener);
    }

    @Override
    protected final void onBinderConnected(IBinder iBinder) {
        labelService = ILabelService.LabelServiceStub.asInterface(iBinder);
        BoundServiceProvider.notifyListener(this);
    }

    @Override
    public final boolean hasAltId() {
        return labelService != null;
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        intent.setClassName(decodeString("", 87), decodeString("", 122));
        return intent;
    }

    @Override
    public final String getAltId() {
        if (labelService != null) {
            try {
                return labelService.getLabel();
            } catch (Throwable e) {
                addMessage(decodeString("", 85));
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getThirdId() {
        if (labelService != null) {
            final String packageName = context.getPackageName();
            try {
                return labelService.lookup(packageName);
            } catch (Throwable e) {
                addMessage(decodeString("", 64));
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getFourthId() {
        if (labelService != null) {
            final String packageName = context.getPackageName();
            try {
                return labelService.describe(packageName);
            } catch (Throwable e) {
                addMessage(decodeString("", 54));
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getSourceName() {
        return decodeString("", 58);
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
            byte key = (byte) (mask ^ 0x72);
            rawBytes[0] ^= 0x5e;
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
