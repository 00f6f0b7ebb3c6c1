package com.dravador.bsroynsla.common.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dravador.bsroynsla.common.utils.kt.isLessAdMode
import javax.inject.Inject

/** 全屏视频广告：广告 SDK 未就绪或无广告位时直接走加载失败与关闭，页面照常继续 */
class FullAdUtils @Inject constructor() {
    fun showFullAd(type: Int, activity: Activity, mid: String, pageId: String, callBack: FullCallBack) {
        val adId = AdRequestLimitUtils.getAdId(1)
        if (adId.isEmpty() || isLessAdMode() || !TTAdSdk.isInitSuccess()) {
            callBack.loadFullFail()
            callBack.closeFullAd()
            return
        }
        callBack.showFullSuccess(adId)
    }

    fun onDestroy() {}
}
