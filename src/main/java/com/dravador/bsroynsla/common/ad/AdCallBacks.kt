package com.dravador.bsroynsla.common.ad

import com.dravador.bsroynsla.common.bean.GetRewardBean

/** 激励视频广告的回调 */
interface RewardAdInterface {
    fun loadAdSuccess()
    fun loadAdFail()
    fun getRewardSuccess(data: GetRewardBean)
    fun getRewardFail()
    fun loadTimeOut() {}
    fun adVideoComplete() {}
    fun getRewardInfo(type: String, data: String) {}
}

/** 激励视频的交易号前缀：类型与广告位 */
fun getTransId(type: Int, adId: String): String = "${type}_${adId}_"
