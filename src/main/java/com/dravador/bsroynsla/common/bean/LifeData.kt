package com.dravador.bsroynsla.common.bean

/** 生活指数 */
data class LifeData(
    val jiaotong: Jiaotong?,
    val kongtiao: Kongtiao?,
    val kouzhao: Kouzhao?,
    val liangshai: Liangshai?,
    val wuran: Wuran?,
    val xiche: Xiche?,
    val xinqing: Xinqing?,
    val yeshenghuo: Yeshenghuo?,
    val yuehui: Yuehui?,
    val yundong: Yundong?
)
