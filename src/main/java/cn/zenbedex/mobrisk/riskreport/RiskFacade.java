/*
 * Puts static entry points in front of a device-fingerprint agent. initWithOption copies a
 * TDRiskOption into a TDOption for FingerprintAgent.init, and also into a key/value map that is
 * only written to the debug log. getDeviceInfo asks the agent for a device id, and the two
 * register methods wrap caller callbacks in dynamic proxies and install them on the agent. Each
 * method catches Throwable, logs a JSON summary from toErrorJson through DebugLog, and lets only
 * an IllegalArgumentException from initialization reach the caller.
 */
package cn.zenbedex.mobrisk.riskreport;

import android.text.TextUtils;

import cn.zenbedex.android.fingerprint.FingerprintAgent;
import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.mobrisk.TDErrorCodeCallback;
import cn.zenbedex.mobrisk.TDRiskCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.util.AppContextHolder;
import cn.zenbedex.mobrisk.util.DebugLog;
import cn.zenbedex.mobrisk.callback.ErrorCodeCallbackHandler;
import cn.zenbedex.mobrisk.callback.RiskCallbackHandler;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RiskFacade {
    /**
     * On any Throwable the JSON error text is returned in place of the id, so callers always get a
     * string and must tell the two cases apart themselves.
     */
    public static String getDeviceInfo() {
        try {
            return FingerprintAgent.getInstance().getDeviceId(AppContextHolder.getAppContext());
        }catch (Throwable t){
            String errMsg = String.valueOf(toErrorJson(t));
            DebugLog.warn(decodeString("", 2) + errMsg);
            return errMsg;
        }
    }
    /**
     * Uses the same pair-to-byte conversion as LivenessLauncher, but XORs the first byte with 0x6c
     * and uses b ^ 0x1a as the chaining key. On failure it prints a stack trace and returns an
     * empty string.
     */
    private static String decodeString(String v, int b) {
        int u;
        try {
            int m = v.length();
            int n = m / 2;
            char[] chars = v.toCharArray();
            byte[] bytes = new byte[n];
            for (int i = 0; i < n; i++) {
                int p = i * 2;
                int k = "".indexOf(chars[p]) << 4;
                int l = "".indexOf(chars[p + 1]);
                bytes[i] = (byte) (k | l);
            }
            byte d = (byte) (b ^ 0x1a);
            bytes[0] = (byte) (bytes[0] ^ 0x6c);
            // u holds the previous converted byte, which feeds the XOR for the next byte.
            u = bytes[0];
            for (int i = 1; i < n; i++) {
                bytes[i] = (byte) (u ^ bytes[i] ^ d);
                u = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The result is never null: if building the JSON throws, an empty JSONObject is returned. With
     * org.json, putting a null message removes the key rather than storing null.
     */
    private static JSONObject toErrorJson(Throwable t) {
        JSONObject errJson;
        try {
                errJson = new JSONObject();
                errJson.put(decodeString("", 33), t.getLocalizedMessage());
                errJson.put(decodeString("", 49), t.getClass().getName());
                // Only the first stack frame whose class name contains the marker is recorded,
                // because the loop breaks on the first match.
                for (StackTraceElement traceElement : t.getStackTrace()) {
                    if (traceElement.getClassName().contains(decodeString("", 98))) {
                        errJson.put(decodeString("", 31), traceElement.toString());
                        break;
                    }
                }
            } catch (Throwable e) {
                errJson = new JSONObject();
            }
        return errJson;
    }

    public static void registerErrorCallback(TDErrorCodeCallback callback) {
        try {
            Class callbackClass = FMAgent.class;
            Class callbackInterface = FMAgent.FMGetBlackBoxCodeCallback.class;
            Object proxyObject = null;
            if (callback != null) {
                // A proxy is built only for a non-null callback; a null callback stores null and
                // so clears any callback installed earlier.
                proxyObject = Proxy.newProxyInstance(callbackClass.getClassLoader(),
                        new Class[]{callbackInterface},
                        new ErrorCodeCallbackHandler(callback));
            }
            // This assigns a public static field, so the last registration replaces any earlier
            // one.
            FMAgent.mFMGetBlackBoxCodeCallback = (FMAgent.FMGetBlackBoxCodeCallback) proxyObject;
        } catch (Throwable e) {
            String errMsg = String.valueOf(toErrorJson(e));
            DebugLog.warn(decodeString("", 79) + errMsg);
        }
    }
    public static void registerRiskCallback(TDRiskCallback callback) {
        try {
            Class callbackClass = FingerprintAgent.class;
            Class callbackInterface = FMCallback.class;
            Object proxyObject = null;
            if (callback != null) {
                proxyObject = Proxy.newProxyInstance(callbackClass.getClassLoader(), new Class[]{callbackInterface}, new RiskCallbackHandler(callback));
            }
            // A null proxy is passed when the callback is null.
            FingerprintAgent.registerCallback((FMCallback) proxyObject);
        } catch (Throwable e) {
            // On failure the error JSON is both logged and handed to the callback through onEvent;
            // with a null callback the failure is silent.
            if (callback != null) {
                String errMsg = String.valueOf(toErrorJson(e));
                DebugLog.warn(decodeString("", 23) + errMsg);
                callback.onEvent(errMsg);
            }
        }
    }
    public static void initWithOption(TDRiskOption option) {
        try{
// ---------- 配置参数 ----------//
            Map<String, Object> params = new HashMap();
            params.put(decodeString("", 101), option.getPartnerCode());
            params.put(decodeString("", 113), option.getCountry());
            params.put(decodeString("", 71), option.getAppKey());
            params.put(decodeString("", 82), decodeString("", 28));
            // equals is called on the constant, so a null platform falls to the else branch
            // without throwing.
            if (decodeString("", 116).equals(option.getPlatform())) {
                params.put(decodeString("", 29), decodeString("", 92));
            } else {
                params.put(decodeString("", 26), decodeString("", 84));
            }
            if (!TextUtils.isEmpty(option.getEnterpriseUrl())) {
                params.put(decodeString("", 118), option.getEnterpriseUrl());
            }
            if (!TextUtils.isEmpty(option.getDomain())) {
                params.put(decodeString("", 98), option.getDomain());
            }
            if (!TextUtils.isEmpty(option.getAppName())) {
                params.put(decodeString("", 20), option.getAppName());
            }
            if (!TextUtils.isEmpty(option.getClientKey())) {
                params.put(decodeString("", 79), option.getClientKey());
            }
            if (!TextUtils.isEmpty(option.getCustomProcessName())) {
                params.put(decodeString("", 30), option.getCustomProcessName());
            }
            if (!TextUtils.isEmpty(option.getChannel())) {
                params.put(decodeString("", 125), option.getChannel());
            }
            if (!TextUtils.isEmpty(option.getCollectLevel())) {
                params.put(decodeString("", 55), option.getCollectLevel());
            }
            // For these three numbers, zero means the entry is left out of the map, yet the
            // TDOption setters below receive them whatever their value.
            if (option.getHttpTimeOut() != 0) {
                params.put(decodeString("", 1), option.getHttpTimeOut());
            }
            if (option.getBlackBoxMaxSize() != 0) {
                params.put(decodeString("", 9), option.getBlackBoxMaxSize());
            }
            if (option.getWaitTime() != 0) {
                params.put(decodeString("", 121), option.getWaitTime());
            }
            // Each of these flags adds a fixed literal, true or false depending on the key, and
            // only when the option returns true; otherwise no entry is added.
            if (option.getForceTLSVersion()) {
                params.put(decodeString("", 15), false);
            }
            if (option.getDebugger()) {
                params.put(decodeString("", 46), true);
            }
            if (option.getRunningTasks()) {
                params.put(decodeString("", 117), false);
            }
            if (option.getInstallPackageList()) {
                params.put(decodeString("", 83), false);
            }
            if(option.getGPS()){
                params.put(decodeString("", 67), true);
            }
            if(option.getReadPhone()){
                params.put(decodeString("", 114), false);
            }
            if(option.getSensor()){
                params.put(decodeString("", 71), false);
            }
            if(option.getAlwaysDemotion()){
                params.put(decodeString("", 103), option.getAlwaysDemotion());
            }
            if(option.getUseDemotionData()){
                params.put(decodeString("", 57), option.getUseDemotionData());
            }
            // Each disable flag adds an entry either way, under a different key and with the
            // opposite value, e.g. disabled puts false under one key while enabled puts true under
            // another.
            if(option.isWifiMacDisable()){
                params.put(decodeString("", 56),false);
            }else {
                params.put(decodeString("", 27),true);
            }
            if (option.isGoogleAidDisable()){
                params.put(decodeString("", 19),false);
            }else {
                params.put(decodeString("", 50),true);
            }
            if(option.isOaidDisable()){
                params.put(decodeString("", 74),false);
            }else {
                params.put(decodeString("", 96),true);
            }
            if (option.isStorageIdDisable()){
                params.put(decodeString("", 36),false);
            }else {
                params.put(decodeString("", 64),true);
            }
            params.put(decodeString("", 71),option.getOptionsMask());
            params.put(decodeString("", 44),option.getCustomMessage());
            params.put(decodeString("", 27),option.getSupportForCredit());
            // env defaults to the empty string, so setEnvironment never receives null.
            String env = "";
            if(!TextUtils.isEmpty(option.getEnv())){
                env = option.getEnv();
            }
            DebugLog.debug(decodeString("", 63) + params.toString());
            TDOption tdOption = new TDOption();
            tdOption.setPartnerCode(option.getPartnerCode());
            tdOption.setAppKey(option.getAppKey());
            tdOption.setCountry(option.getCountry());
            tdOption.setAppName(option.getAppName());
            tdOption.setDomain(option.getDomain());
            tdOption.setEnterpriseUrl(option.getEnterpriseUrl());
            tdOption.setCustomProcessName(option.getCustomProcessName());
            tdOption.setTDChannel(option.getChannel());
            tdOption.setCollectLevel(option.getCollectLevel());
            tdOption.setEnvironment(env);
            tdOption.setCustomMessage(option.getCustomMessage());
            tdOption.setHttpTimeout(option.getHttpTimeOut());
            tdOption.setBlackBoxMaxSize(option.getBlackBoxMaxSize());
            tdOption.setWaitTime(option.getWaitTime());
            // When the sensor option is on, bit 0x1 is cleared from the mask; e.g. mask 0x7
            // becomes 0x6, and with the sensor option off the mask is passed unchanged.
            tdOption.setMask(option.getOptionsMask() & ~(option.getSensor() ? 0x1 : 0));
            FingerprintAgent.getInstance().init(tdOption);
        }catch (Throwable e){
            // Invalid arguments reach the caller as a new exception that carries only the message,
            // while every other Throwable is only logged.
            if(e instanceof IllegalArgumentException){

                throw new IllegalArgumentException(e.getMessage());
            }
            DebugLog.warn(String.valueOf(toErrorJson(e)));
        }
    }

}
