package com.dravador.bsroynsla.common.bean

/** WiFi 引导页接口：各功能是否已用过 */
data class ToWIfiPageBean(
    val isInformationFlow: Boolean = false,
    val isUsedWifiFluency: Boolean = false,
    val isUsedWifiPreventNetwork: Boolean = false,
    val isUsedWifiFlowProtection: Boolean = false,
    val isUsedWifiSystemNetwork: Boolean = false,
    val isUsedWifiGuard: Boolean = false,
    val isUsedActivity1: Boolean = false,
    val isUsedWifiItem4_2: Boolean = false,
    val isUsedWifiItem4_4: Boolean = false,
    val isUsedWifiItem4_5: Boolean = false,
    val isUsedWifiItem4_6: Boolean = false
)
