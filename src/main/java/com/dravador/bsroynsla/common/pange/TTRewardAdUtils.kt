package com.dravador.bsroynsla.common.pange

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ToastUtils
import com.dravador.bsroynsla.common.ad.RewardAdInterface
import com.dravador.bsroynsla.common.ad.RewardLoadingDialog
import com.dravador.bsroynsla.common.repository.CommonRepository
import com.dravador.bsroynsla.common.utils.http.handleRequest
import kotlinx.coroutines.Job
import javax.inject.Inject

/**
 * 穿山甲激励视频：请求前先取系统检测（风控与广告位），结果由
 * [SystemRiskCallBack] 处理。
 */
class TTRewardAdUtils @Inject constructor(private val repository: CommonRepository) {
    val TAG = "TTRewardAdUtils"
    var lifecycleScope: LifecycleCoroutineScope? = null
    var riskRequest = false
    var mRewardLogId: Int? = null
    var mActionName: String? = null
    var mFragmentManager: FragmentManager? = null
    var mRewardAdInterface: RewardAdInterface? = null
    var mActivity: Activity? = null
    var mAdId: String? = null
    var mWithdrawType: String? = null
    var timeDate = ""
    var mTransId = ""
    var rewardLoadingDialog: RewardLoadingDialog? = null
    var mJob: Job? = null
    var loadRewardResult = false

    fun initTTReward(
        type: Int,
        scope: LifecycleCoroutineScope?,
        logId: Int?,
        actionName: String?,
        fragmentManager: FragmentManager?,
        rewardAdInterface: RewardAdInterface?,
        activity: Activity?,
        withdrawType: String?,
        showLoadingDialog: Boolean
    ) {
        if (riskRequest) return
        riskRequest = true
        handleRequest(
            repository.getSystemCheck(), null, SystemRiskCallBack(
                type, this, scope, logId, actionName, fragmentManager, rewardAdInterface, activity, withdrawType,
                showLoadingDialog
            )
        )
    }

    /** 向广告 SDK 请求激励视频（本构建的广告 SDK 不提供广告） */
    fun loadAd() {
        loadRewardResult = false
    }

    /** type：1 为加载超时 */
    fun onDestroy(type: Int) {
        mJob?.cancel()
        mJob = null
        rewardLoadingDialog?.dismissAllowingStateLoss()
        rewardLoadingDialog = null
        riskRequest = false
        if (type == 1) mRewardAdInterface?.loadAdFail()
    }

    fun toastLoadRewardFail() {
        ToastUtils.showShort("视频加载失败，请稍后再试")
    }
}
