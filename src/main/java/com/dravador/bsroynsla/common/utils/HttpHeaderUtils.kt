package com.dravador.bsroynsla.common.utils

import com.dravador.bsroynsla.common.bean.ToWIfiPageBean
import com.dravador.bsroynsla.common.utils.kt.getMMKVBool

/** 请求头与启动期间的全局状态 */
object HttpHeaderUtils {
    /** 接口地址：本机的接口服务，由系统属性 zdtrain.api 指定 */
    val baseUrl: String get() = System.getProperty("zdtrain.api", "http://127.0.0.1:8091/")!!
    var appCode = "989000"
    var channelCode = "vivo"
    var homeSplashFinish = false
    var hasCity = false
    var createdOver24Hours = false
    var postOaidOrImei = false
    var wifiSecure = ""
    var planId = ""
    var guideBean: ToWIfiPageBean? = null
    var wifiXXL = false
    var toWifiAcceleration = false
    var toGuideWifiOptimize = false
    private var ksAppId = ""
    private var ylhAppId = ""

    fun setKsAppId(id: String) {
        ksAppId = id
    }

    fun setYlhAppId(id: String) {
        ylhAppId = id
    }

    /** 1：风控用户 */
    fun isRiskUser(): Int = if (getMMKVBool("is_risk_user")) 1 else 0
}
