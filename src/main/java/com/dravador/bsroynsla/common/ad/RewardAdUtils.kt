package com.dravador.bsroynsla.common.ad

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.dravador.bsroynsla.common.pange.TTRewardAdUtils
import javax.inject.Inject

/** 激励视频广告：先做风控检测再请求广告（见 [TTRewardAdUtils]） */
class RewardAdUtils @Inject constructor(private val ttRewardAdUtils: TTRewardAdUtils) {
    fun initAd(
        lifecycleScope: LifecycleCoroutineScope?,
        feeAwardType: Int,
        activity: Activity,
        mid: String,
        pageId: String,
        manager: FragmentManager?,
        adInterface: RewardAdInterface,
        showLoadingDialog: Boolean = true
    ) {
        ttRewardAdUtils.initTTReward(0, lifecycleScope, null, pageId, manager, adInterface, activity, mid, showLoadingDialog)
    }

    fun preLoadRewardAd() {}

    fun onDestroy() {
        ttRewardAdUtils.onDestroy(0)
    }
}
