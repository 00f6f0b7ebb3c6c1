package com.dravador.bsroynsla.common.utils.kt

/** 用户与广告限制的存储键 */
object UserInfoManager {
    var ANDROID_ID = ""
    const val LOW_LIMIT = "low_limit"
    const val LOW_INTERVAL = "low_interval"
    const val IS_LESSAD_LIMIT = "is_lessad_limit"
    const val KP_LIMIT = "kp_limit"
    const val REWARD_LIMIT = "reward_limit"
    const val CQP_LIMIT = "cqp_limit"
    const val XXL_LIMIT = "xxl_limit"
    const val CQP_IMG_LIMIT = "cqp_img_limit"
    const val CQP_VIDEO_LIMIT = "cqp_video_limit"
    const val IS_SECONDARY_SCREEN = "is_secondary_screen"
    const val BACK_TO_FRONT = "back_to_front"
    const val IS_OFFICIAL_LIMIT = "is_official_limit"
    const val TRANSPLANSWITCH = "transplan_switch"

    /** 低价值用户：0 */
    fun getLowEcpmUser(): Int = if (getMMKVInt(LOW_LIMIT) > 0) 0 else 1
}

/** 包的类型 */
object AppCodeUtils {
    fun isWiFiCode(): Boolean = AppCodeConstant.isOldWifiModule
}

object AppCodeConstant {
    const val isOldWifiModule = false
}

/** 确认 / 取消 */
interface CommonDialogCallBack {
    fun confirm()
    fun cancel()
}
