package com.dravador.bsroynsla.common.bean

/** 设备静默登录的结果 */
data class LoginBean(
    val token: String = "",
    val uid: String = "",
    val weatherFocus: Boolean = false,
    val isCreatedOver24Hours: Boolean = false
)
