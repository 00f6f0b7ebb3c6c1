package cn.zenbedex.android.binding.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

import cn.zenbedex.android.collector.util.SettingsIdentifier;
import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.ProviderListener;
import cn.zenbedex.android.util.AppEnvironment;

public final class PackageNameHolder extends BoundServiceProvider {

    private static IDeviceInfoService deviceInfoService;

    public PackageNameHolder(Context context, ProviderListener providerListener) {
        super(context, providerListener);
    }

    static String packageName = "";

    private static String signatureDigest;

    @Override
    protected final void onBinderConnected(IBinder deviceInfoBinder) {
        deviceInfoService = IDeviceInfoService.Stub.asInterface(deviceInfoBinder);
        BoundServiceProvider.notifyListener(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                decodeString("", 118), decodeString("", 46)));
        intent.setAction(decodeString("", 109));
        return intent;
    }

    @Override
    public final String getAltId() {
        return lookupIfReady(context, decodeString("", 23));
    }

    @Override
    public final String getThirdId() {
        return lookupIfReady(context, decodeString("", 68));
    }

    @Override
    public final String getFourthId() {
        return lookupIfReady(context, decodeString("", 54));
    }

    @Override
    public final String getInfo() {
        return AppEnvironment.fetchJniString(PackageNameHolder.decodeString("", 18));
    }

    @Override
    public final boolean hasAltId() {
        return !TextUtils.isEmpty(getAltId());
    }

    @Override
    public final String getSourceName() {
        return decodeString("", 49);
    }

    // 服务尚未连接时返回null
    private static String lookupIfReady(Context context, String key) {
        if (deviceInfoService == null) {
            return null;
        }
        return lookupValue(context, key);
    }

    // 以包名、签名摘要和键向远程服务查询, 结果为空时返回null
    private static String lookupValue(final Context context, String key) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureDigest)) {
                Signature[] signatures = ((PackageInfo) SettingsIdentifier.lookupInGroupE(SettingsIdentifier.fifthNames[1], new PackageNameHolderInvoker(context))).signatures;
                if (signatures != null && signatures.length > 0) {
                    final String messageDigest = decodeString("", 4);
                    byte[] signatureArray = signatures[0].toByteArray();
                    MessageDigest md = MessageDigest.getInstance(messageDigest);
                    byte[] digest = md.digest(signatureArray);
                    StringBuilder signatureDigestBuilder = new StringBuilder();
                    for (byte d : digest) {
                        int k = (d & 0xff) | 0x100;
                        signatureDigestBuilder.append(Integer.toHexString(k).substring(1, 3));
                    }
                    signatureDigest = signatureDigestBuilder.toString();
                }
            }
            String value = ((IDeviceInfoService.Stub.Proxy) deviceInfoService).query(packageName, signatureDigest, key);
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Throwable e) {
            return null;
        }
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
            byte key = (byte) (mask ^ 0x7b);
            rawBytes[0] ^= 0x3a;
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
