/*
 * Gets a device identifier before the app continues, and starts the ad SDK. getOaIDOrImei picks a
 * path by device brand. Huawei and Honor devices register the identifier library, wait 500 ms,
 * then request OAID with delayed retries. Other devices request OAID once or, on some vivo devices
 * below Android 10, read the IMEI after the phone-state permission is granted. Any identifier
 * found is saved to MMKV under "oa_id" or "IMEI_ORIGIN", and deviceCallBack tells the caller to
 * continue. initAllSdk sets the ad-network header IDs, starts TTAdSdk when a GroMore app ID is
 * present, and reports the result with elapsed time as a TTInitCallBackEvent on EventBus.
 */
package com.dravador.hfpeohs.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.PermissionUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dravador.bsroynsla.common.bean.InitData
import com.dravador.bsroynsla.common.event.TTInitCallBackEvent
import com.dravador.bsroynsla.common.pange.TTADManagerHolder
import com.dravador.bsroynsla.common.utils.HttpHeaderUtils
import com.dravador.bsroynsla.common.utils.java.L
import com.dravador.bsroynsla.common.utils.kt.isSpecialVivo
import com.dravador.bsroynsla.common.utils.kt.saveMMKVString
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import org.greenrobot.eventbus.EventBus

/**
 * Counts retries, not attempts: retryCount 0 fails, then 1 fails, then 2 fails and 2 < 2 is false,
 * so at most three OAID requests are made before giving up.
 */
private const val MAX_RETRY_COUNT = 2
/**
 * Wait between one failed attempt and the next, so three failures add about two seconds after the
 * initial 500 ms wait.
 */
private const val RETRY_DELAY_MS = 1000L

/**
 * 判断是否是华为手机
 * @return 是华为返回true，否则返回false
 */
private fun isHuaweiDevice(): Boolean {
    // Compared without case so "HUAWEI", "huawei" and "Honor" all match; a null brand falls
    // through to false.
    val brand = Build.BRAND
    return brand?.let {
        it.equals("huawei", ignoreCase = true) || it.equals("honor", ignoreCase = true)
    } ?: false
}

/**
 * 带重试逻辑的华为OAID获取
 * @param activity 上下文
 * @param deviceCallBack 回调
 */
private fun getHuaweiOAIDWithRetry(activity: Activity, deviceCallBack: () -> Unit) {
    //华为初始化OAID相关需要留半秒时间
    Handler(Looper.getMainLooper()).post {
        // 先注册库（华为可能需要提前注册）
        DeviceIdentifier.register(activity.application)
        // 延迟一段时间再获取，给华为初始化留出时间
        Handler(Looper.getMainLooper()).postDelayed({
            // Support is checked only after the delay, once registration has had time to take
            // effect.
            if (DeviceID.supportedOAID(activity)) {
                getOAIDWithRetryInternal(activity, 0, deviceCallBack)
            } else {
                // 华为不支持OAID，直接回调
                deviceCallBack()
            }
        }, 500)
    }
}

/**
 * 带重试逻辑的OAID获取（内部方法）
 * @param activity 上下文
 * @param retryCount 当前重试次数
 * @param deviceCallBack 回调
 */
private fun getOAIDWithRetryInternal(activity: Activity, retryCount: Int, deviceCallBack: () -> Unit) {
    // Each attempt is a fresh request; the retry count is the only state carried between attempts,
    // passed as retryCount + 1.
    DeviceID.getOAID(activity, object : IGetter {
        override fun onOAIDGetComplete(result: String?) {
            // Null and empty results both count as failures here, so neither is saved.
            if (result.isNullOrEmpty()) {
                // OAID为空或无效，尝试重试
                if (retryCount < MAX_RETRY_COUNT) {
                    // 延迟后重试
                    Handler(Looper.getMainLooper()).postDelayed({
                        getOAIDWithRetryInternal(activity, retryCount + 1, deviceCallBack)
                    }, RETRY_DELAY_MS)
                } else {
                    // 重试次数用尽，回调（使用空OAID）
                    deviceCallBack()
                }
            } else {
                // OAID获取成功，保存并回调
                saveMMKVString(result, "oa_id")
                // Called only after the save, so the caller can read "oa_id" from MMKV.
                deviceCallBack()
            }
        }

        // Errors use the same counter as empty results, so a mix of the two still stops after
        // three attempts.
        override fun onOAIDGetError(error: Exception?) {
            // 发生错误，尝试重试
            if (retryCount < MAX_RETRY_COUNT) {
                // 延迟后重试
                Handler(Looper.getMainLooper()).postDelayed({
                    getOAIDWithRetryInternal(activity, retryCount + 1, deviceCallBack)
                }, RETRY_DELAY_MS)
            } else {
                // 重试次数用尽，回调
                deviceCallBack()
            }
        }
    })
}

/**
 * 获取设备的唯一标识
 */
fun getOaIDOrImei(activity: Activity, deviceCallBack: () -> Unit) {
    // 针对华为手机使用单独的逻辑
    if (isHuaweiDevice()) {
        // Returning here keeps the generic path from also running and calling deviceCallBack a
        // second time.
        getHuaweiOAIDWithRetry(activity, deviceCallBack)
        return
    }

    // 非华为手机使用通用逻辑
    DeviceIdentifier.register(activity.application)
    // On this path there is no delay after registration and no retry; one request decides the
    // outcome.
    if (DeviceID.supportedOAID(activity)) {
        DeviceID.getOAID(activity, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                // Only null is skipped; unlike the Huawei path, an empty result is still saved.
                if (result != null) {
                    saveMMKVString(result, "oa_id")
                }
                deviceCallBack()
            }

            override fun onOAIDGetError(error: Exception?) {
                deviceCallBack()
            }
        })
    } else if (isSpecialVivo()) {
        // IMEI is tried only below Android 10 (Q); newer versions go straight to the callback with
        // nothing saved.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //Android10及以上版本禁止获取IMEI
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                // Permission is already held, so the IMEI is read and saved before the caller
                // continues.
                val imeiOrigin = DeviceIdentifier.getIMEI(activity)
                saveMMKVString(imeiOrigin, "IMEI_ORIGIN")
                deviceCallBack()
            } else {
                // The request finishes in a callback after the user answers; a denial still
                // continues, with no IMEI saved.
                PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE).callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Repeats the outer version check inside the permission callback.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            val imeiOrigin = DeviceIdentifier.getIMEI(activity)
                            saveMMKVString(imeiOrigin, "IMEI_ORIGIN")
                            deviceCallBack()
                        } else {
                            L.i("wwb_iemi", "Android10及以上版本禁止获取IMEI")
                        }
                    }

                    override fun onDenied() {
                        deviceCallBack()
                    }
                }).request()
            }
        } else {
            deviceCallBack()
        }
    } else {
        deviceCallBack()
    }
}

/**
 * sInitStart is captured before SDK start so both callbacks report elapsed milliseconds, e.g.
 * start at 1000 and success at 1800 posts 800.
 */
fun initAllSdk(data: InitData, application: Context) {
    initBugly(application)
    val sInitStart = System.currentTimeMillis()
    //初始化头相关信息
    HttpHeaderUtils.setKsAppId(data.ksAppId)
    HttpHeaderUtils.setYlhAppId(data.ylhAppId)
    // With no GroMore ID the SDK is not started, but a failure event with 0 elapsed is still
    // posted so listeners get an answer.
    if (data.gromoreAppId != "") {
        // The holder flag prevents a second init; if the SDK is already marked as started, nothing
        // is posted.
        if(!TTADManagerHolder.getSInit()){
            L.i("wwb_ttInit", "startInit----")
            TTAdSdk.init(application, TTADManagerHolder.buildConfig(application))
            // start runs asynchronously; success or fail arrives later and posts the event.
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    L.i("wwb_ttInit", TTAdSdk.isInitSuccess().toString())
                    L.i("wwb_mac", "TTAdSdk")
                    TTADManagerHolder.setSInit(true)
                    EventBus.getDefault().post(TTInitCallBackEvent(true, System.currentTimeMillis() - sInitStart))
                }

                override fun fail(code: Int, msg: String) {
                    TTADManagerHolder.setSInit(false)
                    EventBus.getDefault().post(TTInitCallBackEvent(false, System.currentTimeMillis() - sInitStart))
                }
            })
            // Marked true right after start is called, before any callback, so calls made in the
            // meantime skip init; fail later resets it to false.
            TTADManagerHolder.setSInit(true)
        }
    } else {
        EventBus.getDefault().post(TTInitCallBackEvent(false, 0L))
    }
}

private fun initBugly(application: Context) {
}
