package com.dravador.bsroynsla.common.bean

/** 广告位信息 */
data class AdInfo(val adNetwork: Int = 0, val adUnitId: String = "", val openAppCodeId: String? = null)

/** 少广告模式下各广告位的次数限制 */
data class LessAdLimit(
    val kpLimit: String? = null,
    val rewardLimit: String? = null,
    val cqpLimit: String? = null,
    val xxlLimit: String? = null,
    val cqpImgLimit: String? = null,
    val cqpVideoLimit: String? = null
)

/** 初始化接口 */
data class InitData(
    val lowLimit: String = "0",
    val lowOfficialInterval: String = "0",
    val isAudit: Boolean = false,
    val isLessAdLimit: Boolean = false,
    val lessAdLimit: LessAdLimit? = null,
    val secondaryScreen: Int = 0,
    val backToFrontTwice: Int = 0,
    val aliAppId: String = "",
    val wxAppId: String = "",
    val gromoreAppId: String = "",
    val ksAppId: String = "",
    val ylhAppId: String = "",
    val officialInterval: Int = 0,
    val xxlLowInfo: AdInfo = AdInfo(),
    val screenLowInfo: AdInfo = AdInfo(),
    val adInfo: AdInfo = AdInfo(),
    val fullAdInfo: AdInfo = AdInfo(),
    val adInfo3: AdInfo = AdInfo(),
    val adInfo4: AdInfo = AdInfo(),
    val wxTransferNotice: String = "",
    val lessAd: Boolean = false,
    val transparencyPlanSwitch: Int = 0,
    val twiceOpenScreen: Int = 0,
    val isAlive: Boolean = false,
    val lessAdInterval: Int = 0,
    val isRealAuth: Boolean = false,
    val isRiskOpen: Boolean = false,
    val withdrawPlatformType: Int = 0,
    val jPush: Boolean = false,
    val showSplashTimes: Int = 0,
    val showSplashSeconds: Int = 0,
    val planId: String = "",
    val pangleLinkAppId: String = "",
    val isApplyDelete: Boolean = false,
    val deleteTime: String = "",
    val updateType: Int = 0,
    val downloadUrl: String = ""
)
