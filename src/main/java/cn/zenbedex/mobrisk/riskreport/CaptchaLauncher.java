/*
 * Opens a captcha screen from a captcha library that is reached only through reflection. show
 * copies each TDRiskOption value onto a library options object by calling setters whose names come
 * from decodeString, and then builds that object. It wraps the caller's TDRiskCaptchaCallback in a
 * dynamic proxy of the library's callback interface and creates the captcha with the activity. It
 * then passes a country-dependent message through notifyCaptchaEvent and shows the captcha. After
 * a successful launch, the static launched flag and lastLaunchTime make calls less than a second
 * apart return without doing anything.
 */
package cn.zenbedex.mobrisk.riskreport;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.mobrisk.TDRiskCaptchaCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.util.ReflectUtils;
import cn.zenbedex.mobrisk.callback.CaptchaCallbackHandler;

import java.lang.reflect.Proxy;

public class CaptchaLauncher {

    /**
     * Set only after show() completes; until then the one-second guard is skipped entirely.
     */
    public static boolean launched;
    /**
     * Elapsed-realtime milliseconds of the latest attempt, written before the reflective work so a
     * failed attempt also counts.
     */
    private static long lastLaunchTime = 0;


    /**
     * Turns each pair of characters into one byte: the first character gives the high four bits
     * and the second the low four bits, by their position in a lookup alphabet. It then undoes a
     * chained XOR: byte 0 is XORed with 0x7a, and each later byte with the previous decoded byte
     * and key = hexi ^ 0x5b (hexi 54 gives 0x36 ^ 0x5b = 0x6d). An odd trailing character is
     * dropped by the integer division, and any exception returns the initial value of decode.
     */
    private static String decodeString(String encodeStr, int hexi) {
        String decode = "";
        try {
            int len = encodeStr.length() / 2;
            char[] chars = encodeStr.toCharArray();
            byte[] bytes = new byte[len];
            byte byte0 = 0;
            for (int j = 0; j < len; j++) {
                int k = j * 2;
                int r = "".indexOf(chars[k]) << 4;
                bytes[j] = (byte) (r | "".indexOf(chars[k + 1]));
            }

            byte key = (byte) (hexi ^ 0x5b);
            bytes[byte0] = (byte) (0x7a ^ bytes[byte0]);
            for (int index = 1; index < len; index++) {
                bytes[index] = (byte) (bytes[index - 1] ^ bytes[index] ^ key);
            }
            decode = new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decode;
    }


    public static void show(Activity activity, TDRiskOption options, TDRiskCaptchaCallback callback) {

        // ignore repeated launches within one second
        if (launched) {
            long current = SystemClock.elapsedRealtime();
            // SystemClock.elapsedRealtime is monotonic, so changing the wall clock cannot move
            // this window; 1000 ms or less since the last attempt counts as a repeat.
            if (current - lastLaunchTime <= 1000) {
                return;
            }
        }

        lastLaunchTime = SystemClock.elapsedRealtime();
        try {
            Class<?> wfcOptionsClazz = Class.forName("cn.zenbedex.captcha.CaptchaOptions");
            // newInstance needs an accessible no-argument constructor on the options class.
            Object wfcOptionsObject = wfcOptionsClazz.newInstance();

            // The varargs ReflectUtils.invokeMethod matches by name only and returns null on any
            // failure, so a setter that cannot be called is skipped silently instead of reaching
            // the catch below.
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",54), options.getPartnerCode());
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",119), options.getAppName());
            String language = options.getLanguage();
            // Only a positive integer string is forwarded: "2" becomes 2, while "0", "en" or an
            // empty value leaves the library default. A digit string too large for int throws in
            // parseInt and ends in onFailed.
            if (!TextUtils.isEmpty(language) && TextUtils.isDigitsOnly(language)){
                int langue = Integer.parseInt(language);
                if (langue > 0){
                    ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",93), langue);
                }
            }
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",4), options.getOpenLog());
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",5), options.getNoFMDevice());
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",62), options.getNeedSeqid());
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",74), options.getTapToClose());
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",124), options.getHideLoadHud());
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",76), options.getHideWebCloseButton());
            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject,decodeString("",3),options.getSkipCaptcha());

            ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, decodeString("",74), options.getMfaId());
            /**带回调*/
            Class<?> tdRiskWFCClazz = Class.forName("cn.zenbedex.captcha.Captcha");
            Class<?> wfcCallBackClazz = Class.forName("cn.zenbedex.captcha.CaptchaCallback");
            // The proxy forwards every call on the library's callback interface to
            // CaptchaCallbackHandler, which holds the caller's callback; it uses the captcha
            // class's loader so the interface is visible to it.
            Object wfcCallBackObject = Proxy.newProxyInstance(tdRiskWFCClazz.getClassLoader(), new Class[]{wfcCallBackClazz}, new CaptchaCallbackHandler(callback));

            // build must run after all setters, since create receives its result rather than the
            // options object.
            Object wfcBuilderObject = ReflectUtils.invokeMethod(wfcOptionsClazz, wfcOptionsObject, "build");
            Object riskObject = ReflectUtils.invokeMethod(tdRiskWFCClazz, null, "create", activity, wfcBuilderObject, wfcCallBackObject);
            // Runs between create and show; a null country throws here and ends in onFailed.
            notifyCaptchaEvent(riskObject, options.getCountry());

            //显示
            ReflectUtils.invokeMethod(tdRiskWFCClazz, riskObject, "show");
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures that reach here, such as classes that cannot be loaded or null options, are
            // reported as code -1 with the exception text, and launched stays unchanged.
            if (callback != null) callback.onFailed(-1, e.toString());
        }
    }


    /**
     * Chooses a message type and a decode key from three fixed country values plus a default
     * branch, then decodes the key with that branch's loc. It passes the key, the message type and
     * the constant 1 to a method invoked on riskObject by class name. Errors inside that
     * reflective call return null and are never seen by show.
     */
    private static void notifyCaptchaEvent(Object riskObject, String country) {
        String msgType;
        int loc;
        String encodedKey;
        if (country.equals(decodeString("",16))) {
            msgType = decodeString("",31);
            loc = 35;
            encodedKey = "";
        } else if (country.equals(decodeString("",66))) {
            msgType = decodeString("",5);
            loc = 18;
            encodedKey = "";
        } else if (country.equals(decodeString("",97))) {
            msgType = decodeString("",70);
            loc = 126;
            encodedKey = "";
        } else {
            msgType = decodeString("",125);
            loc = 62;
            encodedKey = "";
        }
        String key = decodeString(encodedKey, loc);

        ReflectUtils.invokeMethodByClassName(decodeString("",103), riskObject, decodeString("",77), key, msgType, 1);
    }
}
