/*
 * Provider that reads its identifiers from the KeyguardManager system service through reflection
 * instead of a bound service. start reports ready at once because nothing needs to connect.
 * getAltId and hasAltId look up no-argument methods by decoded name on the manager's runtime class
 * and invoke them, turning any failure into null or false. The third and fourth identifiers are
 * always null.
 */
package cn.zenbedex.android.binding.impl;

import android.app.KeyguardManager;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.binding.base.MessageCollector;
import cn.zenbedex.android.binding.base.ProviderListener;

public final class KeyguardProvider extends MessageCollector {

    private final KeyguardManager keyguardManager;

    public KeyguardProvider(Context context, ProviderListener listener) {
        super(context, listener);
        // The service is looked up at construction. If the lookup gives null, both reflective
        // getters return their empty defaults.
        keyguardManager = (KeyguardManager) context.getSystemService(
                decodeString("", 49));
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

            // Same pair-to-byte and chained-XOR scheme as in MessageCollector, but the key is code
            // ^ 90 and the first byte is XORed with 87.
            byte encKey = (byte) (code ^ 90);
            arrDec[0] = (byte) (arrDec[0] ^ 87);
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

    @Override
    public final void start(ThreadPoolExecutor e) {
        // With nothing to bind, readiness is reported synchronously on the calling thread, and the
        // executor is not used.
        listener.onProviderReady(this);
    }

    @Override
    public final String getAltId() {
        if (keyguardManager != null) {
            try {
                // getDeclaredMethod only finds methods declared on the exact runtime class, not
                // inherited ones. A non-public method fails at invoke. Both cases land in the
                // catch and give null.
                Method method = keyguardManager.getClass().getDeclaredMethod(decodeString(
                        "", 36));
                Object ret = method.invoke(keyguardManager);
                if (ret != null) {
                    // Any non-null return value is converted with toString.
                    return ret.toString();
                }
            } catch (Throwable t) {
            }
        }
        return null;
    }

    @Override
    public final boolean hasAltId() {
        if (keyguardManager != null) {
            try {
                Method method = keyguardManager.getClass().getDeclaredMethod(decodeString(
                        "", 59));
                Object ret = method.invoke(keyguardManager);
                if (ret != null) {
                    // Unboxing cast: a non-Boolean return throws ClassCastException, which the
                    // catch turns into false.
                    return (Boolean) ret;
                }
            } catch (Throwable t) {
            }
        }
        return false;
    }

    @Override
    public final String getThirdId() {
        return null;
    }

    @Override
    public final String getSourceName() {
        return decodeString("", 102);
    }

    @Override
    public final String getFourthId() {
        return null;
    }
}
