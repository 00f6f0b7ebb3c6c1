package com.dravador.bsroynsla.common.ad

/** 初始化接口下发的广告位 id */
object AdIdRecord {
    var fullId = ""
    var rewardId = ""
    var feedId = ""
    var screenImageAdId = ""
    var screenVideoAdId = ""
    var splashAdIdTwice = ""
}

/** 系统检测接口下发的广告位与风控结果 */
object AdRequestLimitUtils {
    var innerRisk = false
    var splashAdId = ""
    var feedAdId = ""
    var fullAdId = ""
    var rewardAdId = ""

    /** type：0 激励视频，1 全屏视频，2 信息流，其他开屏 */
    fun getAdId(type: Int): String = if (innerRisk) "" else when (type) {
        0 -> rewardAdId
        1 -> fullAdId
        2 -> feedAdId
        else -> splashAdId
    }
}
