/*
 * Runs the splash-screen start-up sequence. It logs in, stores the returned token and user id,
 * then fetches the init configuration. Nearly every field of that configuration is written into
 * MMKV key-value storage and into static holders such as HttpHeaderUtils, SplashConstant,
 * AdIdRecord and AdRequestLimitUtils. Control flows from getInitDataLogin through a flatMap that
 * chains the login response into the init request and starts a separate system-check request along
 * the way. Observers learn the sequence has finished when initData receives the InitData object,
 * which is set after all of those writes. cancelDeleteSelf reports its outcome through
 * cancelDelete.
 */
package com.dravador.hfpeohs.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.NetworkUtils
import com.dravador.bsroynsla.common.ad.AdIdRecord
import com.dravador.bsroynsla.common.ad.AdRequestLimitUtils
import com.dravador.bsroynsla.common.bean.InitData
import com.dravador.bsroynsla.common.bean.SystemCheckBean
import com.dravador.bsroynsla.common.bean.ToWIfiPageBean
import com.dravador.bsroynsla.common.repository.CommonRepository
import com.dravador.bsroynsla.common.utils.HttpHeaderUtils
import com.dravador.bsroynsla.common.utils.SplashConstant
import com.dravador.bsroynsla.common.utils.TDInfoUtils
import com.dravador.bsroynsla.common.utils.http.NetCallBack
import com.dravador.bsroynsla.common.utils.http.handleRequest
import com.dravador.bsroynsla.common.utils.kt.AppCodeConstant
import com.dravador.bsroynsla.common.utils.kt.UserInfoManager
import com.dravador.bsroynsla.common.utils.kt.getMMKVBool
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import com.dravador.bsroynsla.common.utils.kt.saveMMKVBool
import com.dravador.bsroynsla.common.utils.kt.saveMMKVInt
import com.dravador.bsroynsla.common.utils.kt.saveMMKVString

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the CommonRepository, which provides every request Observable used here.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: CommonRepository
) : ViewModel() {

    /**
     * The public initData property below is this same MutableLiveData instance, not a read-only
     * LiveData view.
     */
    private val _initData = MutableLiveData<InitData>()
    val initData = _initData

    /**
     * Copied from the init response on success; the same value is also persisted under the
     * "isAudit" key.
     */
    private var isAudit = false

    /**
     * Starts at false and is only ever set to true here, once a cancelDeleteSelf request succeeds.
     */
    private val _cancelDelete = MutableLiveData<Boolean>(false)
    val cancelDelete = _cancelDelete

    /**
     * Login and init run as one chain: the callback only sees the InitData from the second
     * request, and a login failure means the init request is never made.
     */
    fun getInitDataLogin() {
        handleRequest(
            repository.toLogin().flatMap {
                // The userId stored here is read back from MMKV when wifiSecure is built in the
                // success handler below.
                saveMMKVString(it.getData().token, "userToken")
                saveMMKVString(it.getData().uid, "userId")
                HttpHeaderUtils.hasCity = it.getData().weatherFocus
                HttpHeaderUtils.createdOver24Hours = it.getData().isCreatedOver24Hours
                // Set to true after every successful login, before the init request is issued.
                HttpHeaderUtils.postOaidOrImei = true
                // The system check has its own callback, and this code sets no order between its
                // writes and those of the init callback.
                getSysCheck()
                // Returning this Observable from flatMap replaces the login result, so the
                // NetCallBack is typed on InitData.
                repository.getInitData()
            },
            null,
            object : NetCallBack<InitData?> {
                override fun onSuccess(it: InitData?) {
                    // A null InitData skips every write below and never sets initData, so
                    // observers receive nothing.
                    it?.run {

                        saveMMKVInt(lowLimit.toInt(), UserInfoManager.LOW_LIMIT)
                        saveMMKVInt(lowOfficialInterval.toInt(), UserInfoManager.LOW_INTERVAL)
                        // The label is required: inside run, a bare isAudit resolves to the
                        // InitData property, so without it the field would never be set.
                        this@SplashViewModel.isAudit = isAudit

                        saveMMKVBool(isLessAdLimit, UserInfoManager.IS_LESSAD_LIMIT)
                        // When lessAdLimit is null, no limit key is written and any previously
                        // stored limits stay in place.
                        lessAdLimit?.run {
                            //开屏位开关为空，所有都需要关闭
                            if (kpLimit.isNullOrEmpty()) {
                                // -1 is written to all six limit keys when kpLimit is null or
                                // empty.
                                saveMMKVInt(-1, UserInfoManager.KP_LIMIT)
                                if (kpLimit.isNullOrEmpty()) {
                                    saveMMKVInt(-1, UserInfoManager.KP_LIMIT)
                                    saveMMKVInt(-1, UserInfoManager.REWARD_LIMIT)
                                    saveMMKVInt(-1, UserInfoManager.CQP_LIMIT)
                                    saveMMKVInt(-1, UserInfoManager.XXL_LIMIT)
                                    saveMMKVInt(-1, UserInfoManager.CQP_IMG_LIMIT)
                                    saveMMKVInt(-1, UserInfoManager.CQP_VIDEO_LIMIT)
                                } else {
                                    saveMMKVInt(kpLimit!!.toInt(), UserInfoManager.KP_LIMIT)
                                }
                            } else {
                                // When kpLimit is present, the other five limits must be non-null
                                // too, or the matching !! throws inside the callback.
                                saveMMKVInt(kpLimit!!.toInt(), UserInfoManager.KP_LIMIT)
                                saveMMKVInt(rewardLimit!!.toInt(), UserInfoManager.REWARD_LIMIT)
                                saveMMKVInt(cqpLimit!!.toInt(), UserInfoManager.CQP_LIMIT)
                                saveMMKVInt(xxlLimit!!.toInt(), UserInfoManager.XXL_LIMIT)
                                saveMMKVInt(cqpImgLimit!!.toInt(), UserInfoManager.CQP_IMG_LIMIT)
                                saveMMKVInt(cqpVideoLimit!!.toInt(), UserInfoManager.CQP_VIDEO_LIMIT)
                            }
                        }

                        saveMMKVInt(secondaryScreen, UserInfoManager.IS_SECONDARY_SCREEN)
                        saveMMKVBool(isAudit, "isAudit")
                        //回到前台是否显示二次开屏
                        saveMMKVInt(backToFrontTwice, UserInfoManager.BACK_TO_FRONT)
                        // App ids are stored under plain string keys rather than UserInfoManager
                        // constants.
                        saveMMKVString(aliAppId, "ali_app_id")
                        saveMMKVString(wxAppId, "wx_app_id")
                        saveMMKVString(gromoreAppId, "gromore_app_id")
                        saveMMKVString(ksAppId, "ks_app_id")
                        saveMMKVInt(officialInterval, UserInfoManager.IS_OFFICIAL_LIMIT)
                        saveMMKVString(
                            xxlLowInfo.adUnitId,
                            "LOW_ECPM_FEED_AD_ID"
                        )
                        saveMMKVString(
                            screenLowInfo.adUnitId,
                            "LOW_ECPM_FULL_AD_ID"
                        )
                        saveMMKVString(
                            ylhAppId,
                            "ylh_app_id"
                        )
                        saveMMKVInt(
                            adInfo.adNetwork,
                            "splash_ad_platform"
                        )
                        saveMMKVString(
                            adInfo.adUnitId,
                            "splash_ad_id"
                        )
                        // A null openAppCodeId leaves any earlier "splash_open_ad_id" value
                        // untouched.
                        adInfo.openAppCodeId?.let {
                            saveMMKVString(
                                it,
                                "splash_open_ad_id"
                            )
                        }
                        //全屏视频广告
                        saveMMKVInt(
                            fullAdInfo.adNetwork,
                            "new_person_full_ad_platform"
                        )
                        saveMMKVString(
                            fullAdInfo.adUnitId,
                            "new_person_full_ad_id"
                        )
                        // The full-screen unit id is kept both in storage and in memory in
                        // AdIdRecord; the reward and feed ids below follow the same pattern.
                        AdIdRecord.fullId = fullAdInfo.adUnitId
                        //激励视频广告
                        saveMMKVInt(
                            adInfo3.adNetwork,
                            "reward_ad_platform"
                        )
                        saveMMKVString(
                            adInfo3.adUnitId,
                            "reward_ad_id"
                        )
                        AdIdRecord.rewardId = adInfo3.adUnitId
                        //微信转账弹窗文案信息
                        saveMMKVString(
                            wxTransferNotice,
                            "wx_shop_tips"
                        )
                        saveMMKVBool(lessAd, "is_less_ad")
                        //透传广告位开关
                        if (lessAd)
                            saveMMKVInt(0, UserInfoManager.TRANSPLANSWITCH)
                        else
                            saveMMKVInt(transparencyPlanSwitch, UserInfoManager.TRANSPLANSWITCH)
                        //二次开屏广告的开关
                        SplashConstant.twiceOpenScreen = twiceOpenScreen

                        saveMMKVBool(isAlive, "is_alive")
                        saveMMKVInt(lessAdInterval, "is_less_ad_open_limit")

//        是否采量特殊广告
                        saveMMKVString(
                            adInfo4.adUnitId,
                            "special_feed_ad_id"
                        )
                        saveMMKVInt(
                            adInfo4.adNetwork,
                            "special_feed_ad_platform"
                        )
                        AdIdRecord.feedId = adInfo4.adUnitId
//        是否实名认证
                        saveMMKVBool(isRealAuth, "user_real_auth")
                        //是否开启风控
                        TDInfoUtils.riskOpen = isRiskOpen
                        //提现选择平台
                        saveMMKVInt(
                            withdrawPlatformType,
                            "withdraw_platform_type"
                        )
                        saveMMKVBool(jPush, "jPush")
                        //开屏广告每日展示次数
                        SplashConstant.showSplashTimes = showSplashTimes
                        //开屏广告出现的时机
                        SplashConstant.showSplashSeconds = showSplashSeconds

                        // Plain concatenation with no separator, so userId "u1", appCode "A" and
                        // channelCode "C" give "u1AC".
                        HttpHeaderUtils.wifiSecure = getMMKVString("userId") + HttpHeaderUtils.appCode + HttpHeaderUtils.channelCode
                        HttpHeaderUtils.planId = planId
                        // Set last, so observers see storage and static holders already filled;
                        // LiveData.setValue is main-thread only, so this callback must arrive on
                        // the main thread.
                        _initData.value = this
                    }
                }
            }
        )
    }

    /**
     * Called from inside the login flatMap, so it runs once per login attempt that succeeds.
     */
    private fun getSysCheck() {
        handleRequest(repository.getSystemCheck(),
            null,
            object : NetCallBack<SystemCheckBean?> {
                override fun onSuccess(data: SystemCheckBean?) {
                    data?.run {
                        // A null SystemCheckBean leaves all of these static ad ids and the risk
                        // flag unchanged.
                        AdRequestLimitUtils.innerRisk = isRisk
                        AdIdRecord.screenImageAdId = screenImageInfo.adUnitId
                        AdIdRecord.screenVideoAdId = screenVideoInfo.adUnitId
                        AdIdRecord.splashAdIdTwice = twiceOpenScreenInfo.adUnitId
                        AdRequestLimitUtils.splashAdId = splashInfo.adUnitId
                        AdRequestLimitUtils.feedAdId = feedInfo.adUnitId
                        AdRequestLimitUtils.fullAdId = fullInfo.adUnitId
                        AdRequestLimitUtils.rewardAdId = rewardInfo.adUnitId
                    }
                }
            })
    }

    /**
     * Sets the WiFi guide flags from the guide-page response and only then sets initBean as
     * initData.
     */
    private fun goToWifiPage(initBean: InitData) {
        handleRequest(repository.goToWifiPage(),null,object :NetCallBack<ToWIfiPageBean?>{
            override fun onSuccess(data: ToWIfiPageBean?) {
                data?.run {
                    HttpHeaderUtils.guideBean = data
                    HttpHeaderUtils.wifiXXL = isInformationFlow
                    // In the new-module branch below this value is overwritten from
                    // isUsedActivity1.
                    HttpHeaderUtils.toWifiAcceleration = !isUsedWifiFluency


                    // The old module checks local MMKV flags only while on WiFi and uses the
                    // response flags offline; the new module checks MMKV flags in both cases.
                    if (AppCodeConstant.isOldWifiModule) {
                        if (NetworkUtils.isWifiConnected()) {
                            // The guide is shown unless all four flags are set: four true values
                            // give false, and any single false gives true.
                            HttpHeaderUtils.toGuideWifiOptimize =
                                !(getMMKVBool("IS_STRONGER_SIGNAL") && getMMKVBool("IS_DEVICE_SQUA") && getMMKVBool(
                                    "IS_WIFI_PWD_LEAK"
                                ) && getMMKVBool("IS_WIFI_GUARD"))
                        } else {
                            // These four flags come from the server response, not from local
                            // storage.
                            HttpHeaderUtils.toGuideWifiOptimize =
                                    !(this.isUsedWifiPreventNetwork && this.isUsedWifiFlowProtection && this.isUsedWifiSystemNetwork
                                            && this.isUsedWifiGuard)
                        }
                    } else {
                        val connected = NetworkUtils.isWifiConnected()
                        HttpHeaderUtils.toWifiAcceleration = !isUsedActivity1
                        if (connected) {
                            HttpHeaderUtils.toGuideWifiOptimize =
                                !(getMMKVBool("IS_STRONGER_SIGNAL") && getMMKVBool(
                                    "IS_DEVICE_SQUA"
                                ) && getMMKVBool("IS_WIFI_PWD_LEAK") && getMMKVBool(
                                    "IS_WIFI_GUARD"))
                        } else {
                            // Offline, a different set of four MMKV keys decides the guide, with
                            // only IS_DEVICE_SQUA shared with the connected set.
                            HttpHeaderUtils.toGuideWifiOptimize =
                                !(getMMKVBool("IS_TRAFFIC_PROTECTION") && getMMKVBool(
                                    "IS_DEVICE_SQUA"
                                ) && getMMKVBool("IS_SYSTEM_NET") && getMMKVBool(
                                    "IS_PHONE_COOL"))
                        }
                    }
                    // Reached only when the response data is non-null, so a null body leaves
                    // initData unset.
                    _initData.value = initBean
                }
            }
        })
    }

    /**
     * Only the two listed app codes change the flag; for any other appCode the current value stays
     * as it is.
     */
    private fun setHaveSameGuide(it: ToWIfiPageBean) {
        if (HttpHeaderUtils.appCode == "55024" || HttpHeaderUtils.appCode == "55026") {
            HttpHeaderUtils.toGuideWifiOptimize =
                !(it.isUsedWifiItem4_5 && it.isUsedWifiItem4_4 && it.isUsedWifiItem4_2 && it.isUsedWifiItem4_6)
        }
    }

    fun cancelDeleteSelf() {
        handleRequest(repository.cancelDeleteSelf(),null,object : NetCallBack<List<@JvmSuppressWildcards String>?>{
            override fun onSuccess(data: List<String>?) {
                // The returned list is not read, so any successful response, even a null one, sets
                // true.
                _cancelDelete.value = true
            }
        })
    }

}
