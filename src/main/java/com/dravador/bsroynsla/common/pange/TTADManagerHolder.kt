package com.dravador.bsroynsla.common.pange

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.dravador.bsroynsla.common.utils.kt.getMMKVString

/** 穿山甲初始化状态与配置 */
object TTADManagerHolder {
    private var sInit = false

    fun getSInit(): Boolean = sInit

    fun setSInit(init: Boolean) {
        sInit = init
    }

    fun buildConfig(context: Context): TTAdConfig = TTAdConfig.Builder().appId(getMMKVString("gromore_app_id")).build()
}
