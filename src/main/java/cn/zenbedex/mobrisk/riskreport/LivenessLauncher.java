/*
 * Starts a liveness check in a separately loaded library, entirely through reflection. It builds
 * the library's options object from a TDRiskOption and wraps the caller's TDRiskLivenessCallback
 * in a dynamic proxy that implements the library's lifecycle interface. It then calls build,
 * prepare and start, in that order. A static timestamp drops calls that arrive within one second
 * of the last accepted one, and an exception on the way is reported to the callback with code
 * "-1".
 */
package cn.zenbedex.mobrisk.riskreport;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.mobrisk.TDRiskLivenessCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.util.AppContextHolder;
import cn.zenbedex.mobrisk.util.ReflectUtils;
import cn.zenbedex.mobrisk.callback.LivenessCallbackHandler;

import java.lang.reflect.Proxy;

public class LivenessLauncher {

    /**
     * Turns pairs of characters into bytes, taking the high nibble from the first character and
     * the low nibble from the second, each looked up in a character table; an odd trailing
     * character is dropped. The first byte is XORed with 0xd, and each later byte is XORed with
     * the byte before it (already converted) and with bk ^ 0x21. Any exception prints a stack
     * trace and returns an empty string.
     */
    private static String decodeString(String v, int bk) {
        try {
            int len = v.length() / 2;
            char[] cs = v.toCharArray();
            byte[] bs = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                int high = "".indexOf(cs[p]) << 4;
                bs[i] = (byte) ("".indexOf(cs[p + 1]) | high);
            }
            byte bk2 = (byte) (bk ^ 0x21);
            bs[0] ^= 0xd;
            byte prev = bs[0];
            for (int i = 1; i < len; i++) {
                bs[i] = (byte) (prev ^ bs[i] ^ bk2);
                prev = bs[i];
            }
            return new String(bs, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /** 上次启动活体的时间 */
    private static long lastStartTime = 0;

    /** 启动活体检测SDK */
    public static void startLiveness(TDRiskOption option, String token, TDRiskLivenessCallback callback) {
        // 避免快速点击重复启动
        if (SystemClock.elapsedRealtime() - lastStartTime <= 1000) {
            return;
        }
        // The timestamp is stored before any reflection runs, so a start that fails still blocks
        // another attempt for the next 1000 ms.
        lastStartTime = SystemClock.elapsedRealtime();

        try {
            // 创建option
            Class optionClass = Class.forName("cn.zenbedex.liveness.LivenessOptions");
            // newInstance needs an accessible no-arg constructor; if the class or constructor is
            // missing, control goes to the catch block and the callback gets the error.
            Object optionObj = optionClass.newInstance();

            // 设置参数
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 97),
                    option.getPartnerCode());
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 104),
                    option.getPartnerKey());
            // The environment is passed only when it is non-empty; otherwise the options object
            // keeps whatever it had.
            if(!TextUtils.isEmpty(option.getEnv())){
                ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 74),
                        option.getEnv());
            }
            // The language is skipped when it is empty or all digits, so "en" is passed while
            // "123" is not.
            if(!TextUtils.isEmpty(option.getLanguage()) && !TextUtils.isDigitsOnly(option.getLanguage())){
                ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 112),
                        option.getLanguage());
            }
            // Country, the four boolean flags and the threshold are always passed, whatever their
            // values.
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 30),
                    option.getCountry());
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 118),
                    option.isShowReadyPage());
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 89),
                    option.isPlayAudio());
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 34),
                    option.isShowSuccessResultPage());
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 20),
                    option.isShowFailResultPage());
            ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 95),
                    option.getlivenessDetectionThreshold());
            // For this timeout and the three below, a negative value means the setting is not
            // passed at all, while 0 is still passed through.
            if (option.getLivenessHttpTimeOut() >= 0) {
                ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 123),
                        option.getLivenessHttpTimeOut());
            }
            if (option.getFaceMissingInterval() >= 0) {
                ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 18),
                        option.getFaceMissingInterval());
            }
            if (option.getPrepareStageTimeout() >= 0) {
                ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 51),
                        option.getPrepareStageTimeout());
            }
            if (option.getActionStageTimeout() >= 0) {
                ReflectUtils.invokeMethod(optionClass, optionObj, decodeString("", 24),
                        option.getActionStageTimeout());
            }


            // 接受回调的代理对象
            Class callbackClass = Class.forName("cn.zenbedex.liveness.Liveness");
            Class lifecycleClass = Class.forName("cn.zenbedex.liveness.LivenessLifecycle");
            // The proxy is created with the Liveness class's loader so that the lifecycle
            // interface resolves, and every lifecycle call is routed to LivenessCallbackHandler.
            Object proxyObj = Proxy.newProxyInstance(callbackClass.getClassLoader(), new Class[]{lifecycleClass},
                    new LivenessCallbackHandler(callback));
            // 链式调用启动
            Object livenessStartBuilderObj = ReflectUtils.invokeMethod(optionClass, optionObj, "build");
            // prepare receives the application context and the built options and must run before
            // start.
            ReflectUtils.invokeMethod(callbackClass, null, "prepare",
                    AppContextHolder.getAppContext(),
                    livenessStartBuilderObj);
            // The parameter type is given explicitly as the lifecycle interface, not taken from
            // the proxy object's runtime class.
            ReflectUtils.invokeMethod(callbackClass, null, "start", new Class[]{lifecycleClass}, new Object[]{proxyObj});
        } catch (Exception e) {
            e.printStackTrace();
            // A null callback means the failure is only printed; otherwise the code is "-1", the
            // message is e.toString() and the last argument is null.
            if (callback != null) callback.onError("-1", e.toString(), null);
        }
    }
}
