package com.dravador.bsroynsla.common.bean

/**口罩指数*/
data class Kouzhao(
    val desc: String?,
    val level: String?,
    val name: String?
)
