package com.dravador.bsroynsla.common.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdSdk
import javax.inject.Inject

/** 信息流广告：没有可展示的广告时收起广告位 */
class FeedAdUtils @Inject constructor() {
    fun showOtherSimpleFeed(activity: Activity, container: FrameLayout, pageId: String) {
        if (AdRequestLimitUtils.getAdId(2).isEmpty() || !TTAdSdk.isInitSuccess()) {
            container.removeAllViews()
            container.visibility = View.GONE
        }
    }

    fun onDestroy() {}
}
