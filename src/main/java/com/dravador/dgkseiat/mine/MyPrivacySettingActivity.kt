/*
 * Shows the privacy settings screen. Its rows open in-app web pages, the system app details page
 * or account deletion. The personalization switch state lives in flag: it is read from MMKV key
 * "special_rec" when the activity is constructed, drawn in initView, and flipped and written back
 * on each tap. Withdrawing consent clears the stored "isAgreePrivacy" value and relaunches the
 * app.
 */
package com.dravador.dgkseiat.mine

import com.dravador.bsroynsla.common.base.BaseVBActivity as BaseActivity
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.dravador.bsroynsla.common.ui.DeleteAccountActivity
import com.dravador.bsroynsla.common.utils.java.L
import com.dravador.bsroynsla.common.utils.kt.MyActivityUtils
import com.dravador.bsroynsla.common.utils.kt.PERMISSION_LIST
import com.dravador.bsroynsla.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.dravador.bsroynsla.common.utils.kt.THIRD_SDK_LIST
import com.dravador.bsroynsla.common.utils.kt.USER_AGREEMENT_URL
import com.dravador.bsroynsla.common.utils.kt.USER_INFO_AGREEMENT
import com.dravador.bsroynsla.common.utils.kt.getMMKVBool
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import com.dravador.bsroynsla.common.utils.kt.saveMMKVBool
import com.dravador.bsroynsla.common.utils.kt.showView
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.ActivityMyPrivacySettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPrivacySettingActivity : BaseActivity<ActivityMyPrivacySettingBinding>() {

    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Read once at construction, so it reflects the stored value from the moment this activity
     * instance was created; the switch listener keeps it and the stored value in step afterwards.
     */
    private var flag = getMMKVBool("special_rec")

    override fun setLayout(): Int {
        return R.layout.activity_my_privacy_setting
    }

    /**
     * The switch image is chosen only from flag, so it shows the saved state rather than a
     * default.
     */
    override fun initView() {
        setTitle("隐私设置")
        L.i("wwb_falg",flag.toString())
        if (flag){
            mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_on)
        }else{
            mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_off)
        }
    }

    override fun initClick() {
        mBindView.rlPrivacy.singleClick {
            MyActivityUtils.startBaseWebViewActivity("隐私政策", PRIVACY_AGREEMENT_URL, false)
        }
        mBindView.rlAgreement.singleClick {
            MyActivityUtils.startBaseWebViewActivity("用户协议", USER_AGREEMENT_URL, false)
        }
        mBindView.rlSdk.singleClick {
            // The third-party SDK, user info and permission pages are opened with an empty title,
            // unlike the policy and agreement rows.
            MyActivityUtils.startBaseWebViewActivity("", THIRD_SDK_LIST, false)
        }
        mBindView.rlInfo.singleClick {
            MyActivityUtils.startBaseWebViewActivity("", USER_INFO_AGREEMENT, false)
        }
        mBindView.rlPermissions.singleClick {
            MyActivityUtils.startBaseWebViewActivity("", PERMISSION_LIST, false)

        }
        // Nothing changes unless the user confirms; cancel only closes the dialog.
        mBindView.rlWithdraw.singleClick {
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("确定要撤回隐私协议吗")
            builder.setPositiveButton("确定") { dialog, which ->
                dialog.dismiss()
                // The consent flag is saved as false before the relaunch, so the relaunched app
                // reads it as withdrawn; relaunchApp(true) also kills the current process.
                saveMMKVBool(false,"isAgreePrivacy")
                AppUtils.relaunchApp(true)
            }
            builder.setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            builder.create().show()

        }
        mBindView.rlFeedback.singleClick {
        }
        mBindView.rlSystem.singleClick {
            PermissionUtils.launchAppDetailsSettings()
        }
        mBindView.tvRemove.singleClick {
            startActivity(Intent(this,DeleteAccountActivity::class.java))
        }
        // This only ever makes the personalization row visible when the stored channel equals
        // "vivo"; for any other value, including a missing one, its visibility is left as the
        // layout sets it.
        if (getMMKVString("appChannel") == "vivo") {
            mBindView.rlPersonalization.showView()
        }
        // Each tap inverts flag, swaps the image and persists the result; for example, a stored
        // true becomes false, shows the off image and saves false under "special_rec".
        mBindView.ivSwitch.setOnClickListener {
            flag = if (flag){
                mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_off)
                false
            }else{
                mBindView.ivSwitch.setImageResource(R.drawable.img_privacy_personalization_on)
                true
            }
            saveMMKVBool(flag,"special_rec")
        }
    }

    override fun initLiveData() {
    }

    override fun initRequest() {

    }
}
