/*
 * Handles the reply to a system risk check made before a reward ad request. On success it stores
 * the returned ad unit ids in AdRequestLimitUtils and copies this callback's constructor values
 * into the shared TTRewardAdUtils. It then starts loading the ad, shows a loading dialog and runs
 * a 30-second timer. On failure, or when loading cannot start, it reports loadAdFail to the reward
 * interface.
 */
package com.dravador.bsroynsla.common.pange

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dravador.bsroynsla.common.ad.AdRequestLimitUtils
import com.dravador.bsroynsla.common.ad.RewardAdInterface
import com.dravador.bsroynsla.common.ad.RewardLoadingDialog
import com.dravador.bsroynsla.common.ad.getTransId
import com.dravador.bsroynsla.common.bean.SystemCheckBean
import com.dravador.bsroynsla.common.utils.HttpHeaderUtils
import com.dravador.bsroynsla.common.utils.http.NetCallBack
import com.dravador.bsroynsla.common.utils.java.L
import com.dravador.bsroynsla.common.utils.kt.UserInfoManager
import com.dravador.bsroynsla.common.utils.kt.getDownTimer
import com.dravador.bsroynsla.common.utils.kt.isLessAdMode
import com.dravador.bsroynsla.common.utils.kt.saveMMKVBool
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Keeps the caller's context until the check replies; type selects which stored ad id getAdId
 * returns.
 */
class SystemRiskCallBack(
    private val type: Int,
    private val utils: TTRewardAdUtils,
    private val scope: LifecycleCoroutineScope?,
    private val logId: Int?,
    private val actionName: String?,
    private val fragmentManager: FragmentManager?,
    private val rewardAdInterface: RewardAdInterface?,
    private val activity: Activity?,
    private val withdrawType: String?,
    private val showLoadingDialog: Boolean,
) : NetCallBack<SystemCheckBean> {

    override fun onFail(e: Throwable?) {
        super.onFail(e)
        // Clearing riskRequest on failure matches the success path, so utils is not left flagged
        // either way.
        utils.riskRequest = false
        rewardAdInterface?.loadAdFail()
    }

    override fun onSuccess(data: SystemCheckBean?) {
        data?.let {
            AdRequestLimitUtils.innerRisk = it.isRisk
            AdRequestLimitUtils.splashAdId = it.splashInfo.adUnitId
            AdRequestLimitUtils.feedAdId = it.feedInfo.adUnitId
            AdRequestLimitUtils.fullAdId = it.fullInfo.adUnitId
            AdRequestLimitUtils.rewardAdId = it.rewardInfo.adUnitId
            // The low ids replace only the feed and full ids, and only when getLowEcpmUser returns
            // 0 and less-ad mode is off; the splash and reward ids stay as returned.
            if (UserInfoManager.getLowEcpmUser() == 0 && !isLessAdMode()) {
                AdRequestLimitUtils.feedAdId = it.xxlLowInfo.adUnitId
                AdRequestLimitUtils.fullAdId = it.screenLowInfo.adUnitId

            }

            // getAdId must run after the assignments above because it reads the ids just stored.
            val adId = AdRequestLimitUtils.getAdId(type)

            utils.apply {
                this.lifecycleScope = scope
                this.riskRequest = false
                this.mRewardLogId = logId
                this.mActionName = actionName
                this.mFragmentManager = fragmentManager
                this.mRewardAdInterface = rewardAdInterface
                this.mActivity = activity
                this.mAdId = adId
                this.mWithdrawType = withdrawType
                this.timeDate = "${Date().time}"

                // Loading needs a non-empty id, an initialized SDK and isRiskUser not equal to 1;
                // otherwise the interface gets loadAdFail.
                if (this.mAdId != "" && TTAdSdk.isInitSuccess() && HttpHeaderUtils.isRiskUser() != 1) {
                    saveMMKVBool(true, "request_ad")
                    if (showLoadingDialog) {
                        // The dialog is created once and reused on later requests.
                        if (this.rewardLoadingDialog == null) {
                            this.rewardLoadingDialog = RewardLoadingDialog()
                        }
                    }

                    // The transaction id is the getTransId result with the current epoch
                    // milliseconds appended.
                    this.mTransId = getTransId(0, this.mAdId!!) + "${Date().time}"
                    this.loadAd()

                    // The dialog and timer start only when a fragment manager was given; without
                    // one, loadAd still runs but nothing times it out.
                    this.mFragmentManager?.let { manager ->
                        this.rewardLoadingDialog?.show(manager, "")
                        // The null check keeps a second timer from starting while one is running.
                        if (this.mJob == null) {
                            // 30-second countdown: gives up on the reward ad if it has not loaded when time runs out
                            this.mJob = this.lifecycleScope?.launch {
                                getDownTimer(30).collect { time ->
                                    L.i(
                                        this@apply.TAG,
                                        "$time---${this@apply.loadRewardResult}"
                                    )
                                    // Once the ad has loaded, the timer cancels its own job and
                                    // clears mJob so a later request can start a new timer.
                                    if (this@apply.loadRewardResult) {
                                        this@apply.mJob?.cancel()
                                        this@apply.mJob = null
                                    }
                                    if (time == 0) {
                                        if (this@apply.loadRewardResult) {
                                            // This return skips only the current emission; it does
                                            // not stop the collect.
                                            return@collect
                                        }
                                        // At zero with no loaded ad, riskRequest is reset, the
                                        // utils is torn down with onDestroy(1), and the user sees
                                        // a failure toast.
                                        this@apply.riskRequest = false
                                        this@apply.onDestroy(1)
                                        this@apply.toastLoadRewardFail()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    this.mRewardAdInterface?.loadAdFail()
                }
            }
        }
    }
}
