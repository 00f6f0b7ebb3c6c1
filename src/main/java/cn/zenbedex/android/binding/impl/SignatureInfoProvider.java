/*
 * Provider that binds to a remote fingerprint service and queries it for identifiers, passing this
 * app's package name and a hex digest of its first signing certificate with each query.
 * onBinderConnected stores the service interface in a static field. The getters go through
 * getRemoteValueIfBound, which returns null until that field is set. getRemoteValue fills the
 * static package name and digest on first use, then calls query with a key specific to each
 * getter.
 */
package cn.zenbedex.android.binding.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.ProviderListener;
import cn.zenbedex.android.collector.util.SettingsIdentifier;
import cn.zenbedex.android.util.AppEnvironment;

public final class SignatureInfoProvider extends BoundServiceProvider {

    /**
     * Static, so all instances share the service that connected last. It holds the service
     * interface, not a listener.
     */
    private static IFingerprintService providerListener;

    /**
     * Filled from the context on the first query. PackageInfoInvoker also reads it, so it is set
     * before that invoker runs.
     */
    static String packageName = "";

    /**
     * Cached hex digest. If the package has no signatures it stays null, and the next query tries
     * again.
     */
    private static String signatureDigest;

    public SignatureInfoProvider(Context context, ProviderListener pl) {
        super(context, pl);
    }

    @Override
    public final String getInfo() {
        // Delegates to AppEnvironment.fetchJniString with a decoded key.
        return AppEnvironment.fetchJniString(
                decodeString("", 102));
    }

    // Queries the bound service with the package name and the hex digest of its signing certificate.
    private static String getRemoteValue(Context context, String key) {
        String value = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }

            if (TextUtils.isEmpty(signatureDigest)) {
                // The package lookup runs through SettingsIdentifier with a PackageInfoInvoker. A
                // null result makes the next line throw, which the outer catch turns into null.
                PackageInfo packageInfo = (PackageInfo) SettingsIdentifier.lookupInGroupE(
                        SettingsIdentifier.fifthNames[1], new PackageInfoInvoker(context));
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    String digestAlgorithm =
                            decodeString("", 7);
                    // Only the first signer's certificate is hashed.
                    byte[] signature = packageInfo.signatures[0].toByteArray();

                    MessageDigest messageDigest = MessageDigest
                            .getInstance(digestAlgorithm);
                    byte[] bytes = messageDigest.digest(signature);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte character : bytes) {
                        // ORing with 0x100 always gives three hex digits, so substring(1, 3) keeps
                        // both nibbles with any leading zero. For example, byte 0x0A becomes 10a,
                        // then 0a.
                        String hexString = Integer.toHexString(0xFF & character
                                | 0x100);
                        stringBuilder.append(hexString.substring(1, 3));
                    }
                    signatureDigest = stringBuilder.toString();
                }
            }


            // The stored interface is cast to its Proxy type before query is called. Any cast or
            // remote failure is caught below and yields null.
            value = ((IFingerprintService.Stub.Proxy) providerListener)
                    .query(packageName, signatureDigest, key);
            // An empty reply is normalised to null, so callers test a single case.
            if (TextUtils.isEmpty(value)) {
                value = null;
            }
        } catch (Throwable t) {
            value = null;
        }
        return value;
    }

    // Decodes an obfuscated string constant; returns "" on any failure.
    private static String decodeString(String encString, int code) {
        String strDecoded = "";
        try {
            int arrLen = encString.length() / 2;
            char[] arrEnc = encString.toCharArray();
            byte[] arrDec = new byte[arrLen];

            for (int i = 0; i < arrLen; i++) {
                int index = i * 2;
                arrDec[i] = (byte) ((("".indexOf(arrEnc[index])) << 4) | ("".indexOf(arrEnc[index + 1])));
            }

            // The key is code ^ 28 and the first byte is XORed with 55; code 100 gives key 120.
            byte encKey = (byte) (code ^ 28);
            arrDec[0] = (byte) (arrDec[0] ^ 55);
            byte tmp = arrDec[0];
            for (int i = 1; i < arrLen; i++) {
                arrDec[i] = (byte) (tmp ^ arrDec[i] ^ encKey);
                tmp = arrDec[i];
            }

            strDecoded = new String(arrDec, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDecoded;
    }

    // Returns null until the remote service has been connected.
    private static String getRemoteValueIfBound(Context context, String key) {
        if (providerListener == null) {
            return null;
        }
        return getRemoteValue(context, key);
    }

    @Override
    protected final void onBinderConnected(IBinder binder) {
        // The shared static is assigned before the listener is notified, so identifiers can be
        // read from inside the listener.
        SignatureInfoProvider.providerListener = IFingerprintService.Stub.asInterface(binder);
        listener.onProviderReady(this);
    }

    @Override
    protected final Intent createIntent() {
        // The component chooses the target service, and the action is set alongside it.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decodeString(
                "", 10), decodeString("",
                53)));
        intent.setAction(decodeString(
                "", 50));
        return intent;
    }

    @Override
    public final String getAltId() {
        return getRemoteValueIfBound(context, decodeString("", 100));
    }

    @Override
    public final boolean hasAltId() {
        // Derived from getAltId, so it makes its own remote query. It is true only when the
        // service returned a non-empty value.
        return !TextUtils.isEmpty(getAltId());
    }

    @Override
    public final String getThirdId() {
        // Same path as getAltId, with a different decoded key.
        return getRemoteValueIfBound(context, decodeString("", 18));
    }

    @Override
    public final String getSourceName() {
        return decodeString("", 48);
    }

    @Override
    public final String getFourthId() {
        // Same path as getAltId, with a third decoded key.
        return getRemoteValueIfBound(context, decodeString("", 6));
    }
}
