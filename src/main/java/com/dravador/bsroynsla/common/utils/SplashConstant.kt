package com.dravador.bsroynsla.common.utils

/** 开屏相关配置（来自初始化接口） */
object SplashConstant {
    var twiceOpenScreen = 0
    var showSplashTimes = 0
    var showSplashSeconds = 0
}
