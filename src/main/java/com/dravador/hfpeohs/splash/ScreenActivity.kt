/*
 * Launch screen that holds startup until the user has agreed to the privacy terms. If the
 * agreement flag is already stored, it reads the device IDs and asks the view model for init data.
 * Otherwise it shows a privacy dialog chosen by appCode, and a later AgreePrivacyEvent starts the
 * same fetch. When the init data arrives, the SDKs may be started, and then either a
 * deletion-revoke dialog appears or goHome picks the next screen and closes this one. The EventBus
 * registration lasts from initView to onDestroy.
 */
package com.dravador.hfpeohs.splash

import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dravador.bsroynsla.common.base.BaseVMActivity as BaseActivity
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment89007
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment89008
import com.dravador.bsroynsla.common.PrivacyAgreement89000DialogFragment
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment140000
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment140001
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment89104
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment89006
import com.dravador.bsroynsla.common.PrivacyAgreementDialogFragment89009
import com.dravador.bsroynsla.common.event.AgreePrivacyEvent
import com.dravador.bsroynsla.common.event.CancelUpdateEvent
import com.dravador.bsroynsla.common.splash.SplashBottomUtils
import com.dravador.bsroynsla.common.ui.DeleteAccountDialog
import com.dravador.bsroynsla.common.utils.HttpHeaderUtils
import com.dravador.bsroynsla.common.utils.java.L
import com.dravador.bsroynsla.common.utils.kt.AppCodeUtils
import com.dravador.bsroynsla.common.utils.kt.CommonDialogCallBack
import com.dravador.bsroynsla.common.utils.kt.MyActivityUtils
import com.dravador.bsroynsla.common.utils.kt.UserInfoManager
import com.dravador.bsroynsla.common.utils.kt.getMMKVBool
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import com.dravador.hfpeohs.R
import com.dravador.hfpeohs.databinding.ActivitySplashBinding
import com.dravador.hfpeohs.utils.getOaIDOrImei
import com.dravador.hfpeohs.utils.initAllSdk
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ScreenActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    /**
     * Activity-scoped view model whose initData and cancelDelete LiveData drive every navigation
     * decision here.
     */
    private val mViewModel by viewModels<SplashViewModel>()

    override fun setLayout(): Int = R.layout.activity_splash

    override fun initView() {
        // Clears the shared homeSplashFinish flag each time this screen is built.
        HttpHeaderUtils.homeSplashFinish = false
        L.i("wwb----screen", "ScreenActivity---initView")
        setTransparentStatusBar()
        // Registered before any dialog is shown, so an AgreePrivacyEvent or CancelUpdateEvent
        // posted while this activity lives reaches the handlers below.
        EventBus.getDefault().register(this)
        hideToolBar()
        //未同意隐私协议时按 appCode 展示对应的隐私弹框
        if (getMMKVBool("isAgreePrivacy")) {
            L.i("wwb_splash", "----IS_AGREE_PRIVACY")
            // Agreement already stored, so no dialog is shown and the init request starts at once.
            getData()
        } else if (HttpHeaderUtils.appCode == "89000" || HttpHeaderUtils.appCode == "089000" ||
            HttpHeaderUtils.appCode == "989000"
        ) {
            // Three spellings of the 89000 code, plain or with a leading 0 or 9, share one dialog.
            PrivacyAgreement89000DialogFragment().show(supportFragmentManager, "")
        } else if (HttpHeaderUtils.appCode == "89104") {
            PrivacyAgreementDialogFragment89104().show(supportFragmentManager, "")
        } else if (HttpHeaderUtils.appCode == "89006" || HttpHeaderUtils.appCode == "89010") {
            // Codes 89006 and 89010 share one dialog.
            PrivacyAgreementDialogFragment89006().show(supportFragmentManager, "")
        } else if (HttpHeaderUtils.appCode == "89007") {
            PrivacyAgreementDialogFragment89007().show(supportFragmentManager, "")
        } else if (HttpHeaderUtils.appCode == "89008") {
            PrivacyAgreementDialogFragment89008().show(supportFragmentManager, "")
        } else if (HttpHeaderUtils.appCode == "89009") {
            PrivacyAgreementDialogFragment89009().show(supportFragmentManager, "")
        } else if (HttpHeaderUtils.appCode == "140000") {
            PrivacyAgreementDialogFragment140000().show(supportFragmentManager, "")
        } else if (HttpHeaderUtils.appCode == "140001") {
            PrivacyAgreementDialogFragment140001().show(supportFragmentManager, "")
        } else {
            // Fallback for every appCode not matched above, for example "89005".
            PrivacyAgreementDialogFragment().show(supportFragmentManager, "")
        }

        // Runs whichever privacy branch was taken, so the bottom views are set up even while a
        // dialog is open.
        SplashBottomUtils.handleBottom(
            mBindView.bottomSplash,
            mBindView.tvBottom,
            mBindView.ivTop,
            mBindView.tvDesc,
            mBindView.myProgress,
            mBindView.tvUserId
        )
    }

    override fun initRequest() {
    }

    override fun initClick() {
    }

    override fun initLiveData() {
        mViewModel.initData.observe(this) {
            // The user ID shown comes from MMKV, not from the response.
            mBindView.tvUserId.text = getMMKVString("userId")
            pangleLinkId = it.pangleLinkAppId
            // On WiFi-code builds the SDKs are not started while isAudit is set. All other builds
            // always start them.
            if (AppCodeUtils.isWiFiCode()) {
                if (getMMKVBool("isAudit")) {
                    //WIFI审核包
                } else {
                    initAllSdk(it, application)
                }
            } else {
                initAllSdk(it, application)
            }
            if (it.isApplyDelete) { //账号处于禁用状态，展示解封弹框
                // Confirming asks the view model to revoke deletion, and the result comes back
                // through cancelDelete. Cancelling closes this screen.
                DeleteAccountDialog.showDeleteAccountDialog(
                    supportFragmentManager,
                    2,
                    it.deleteTime,
                    object : CommonDialogCallBack {
                        override fun confirm() {
                            mViewModel.cancelDeleteSelf()
                        }

                        override fun cancel() {
                            finish()
                        }
                    })
            } else if (it.updateType != 0) {
                for (c in it.downloadUrl) {
                    if (c.toString() == "h") {
                        break
                    }
                }
                // A non-zero updateType still ends in goHome, the same as a normal start.
                goHome()
            } else {
                //正常进入
                goHome()
            }
        }
        mViewModel.cancelDelete.observe(this) {
            // Only a true result moves on. False leaves the user on this screen.
            if (it) {
                goHome()
            }
        }
    }

    /**
     * 拉取初始化接口
     */

    private fun getData() {
        // Stored in the shared UserInfoManager before getOaIDOrImei runs.
        UserInfoManager.ANDROID_ID = DeviceUtils.getAndroidID()
        getOaIDOrImei(this) {
            // The init request is sent only from this callback, so it waits for the ID lookup to
            // finish.
            mViewModel.getInitDataLogin()
        }
    }

    private var pangleLinkId = ""
    //同意隐私协议请求初始化接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toHomeSplash(event: AgreePrivacyEvent) {
        // Delivered on the main thread. It follows the same path as the already-agreed branch of
        // initView.
        getData()
    }

    /**
     * 取消更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dismissUpdateDialog(event: CancelUpdateEvent) {
        // Any CancelUpdateEvent received while registered sends the user home.
        goHome()
    }

    private fun goHome() {
        // Defaults to -1 when the launching intent has no jump extra. Only the WiFi-code home path
        // forwards it.
        val jump = intent.getIntExtra("jump", -1)
        if (AppCodeUtils.isWiFiCode()) {
            if (getMMKVBool("isAudit")) {
                MyActivityUtils.toAuditMainActivity(0)
            } else {
                MyActivityUtils.toHomeSplashActivity(jump)
            }
        } else {
            // Outside WiFi-code builds, the audit screen is used only when the channel is exactly
            // "huawei" and isAudit is set. Any other channel goes home even when isAudit is true.
            if (getMMKVString("appChannel") == "huawei" && getMMKVBool("isAudit")) {
                MyActivityUtils.toAuditMainActivity(0)
            } else {
                MyActivityUtils.toHomeSplashActivity()

            }
        }
        // Closes this activity by class through ActivityUtils, after the next screen has been
        // started.
        ActivityUtils.finishActivity(ScreenActivity::class.java)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Not calling super means the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }

}
