package com.dravador.bsroynsla.common.utils

/** 风控开关（来自初始化接口） */
object TDInfoUtils {
    var riskOpen = false
}
