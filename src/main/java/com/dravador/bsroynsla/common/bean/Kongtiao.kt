package com.dravador.bsroynsla.common.bean

/**空调指数*/
data class Kongtiao(
    val desc: String?,
    val level: String?,
    val name: String?
)
