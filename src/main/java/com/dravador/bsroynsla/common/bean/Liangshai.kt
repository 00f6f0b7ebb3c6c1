package com.dravador.bsroynsla.common.bean

/**晾晒指数*/
data class Liangshai(
    val desc: String?,
    val level: String?,
    val name: String?
)
