package com.dravador.bsroynsla.common.bean

/**交通指数*/
data class Jiaotong(
    val desc: String?,
    val level: String?,
    val name: String?
)
