package com.dravador.bsroynsla.common.bean

/** 系统检测接口：风控结果与各广告位 */
data class SystemCheckBean(
    val isRisk: Boolean = false,
    val screenImageInfo: AdInfo = AdInfo(),
    val screenVideoInfo: AdInfo = AdInfo(),
    val twiceOpenScreenInfo: AdInfo = AdInfo(),
    val splashInfo: AdInfo = AdInfo(),
    val feedInfo: AdInfo = AdInfo(),
    val fullInfo: AdInfo = AdInfo(),
    val rewardInfo: AdInfo = AdInfo(),
    val xxlLowInfo: AdInfo = AdInfo(),
    val screenLowInfo: AdInfo = AdInfo()
)
