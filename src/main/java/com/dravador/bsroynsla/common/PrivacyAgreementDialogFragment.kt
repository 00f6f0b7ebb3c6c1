package com.dravador.bsroynsla.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dravador.bsroynsla.R
import com.dravador.bsroynsla.common.event.AgreePrivacyEvent
import com.dravador.bsroynsla.common.utils.kt.MyActivityUtils
import com.dravador.bsroynsla.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.dravador.bsroynsla.common.utils.kt.saveMMKVBool
import com.dravador.bsroynsla.common.utils.kt.singleClick
import org.greenrobot.eventbus.EventBus

/**
 * 隐私协议弹框：同意后记下 isAgreePrivacy 并发出 [AgreePrivacyEvent]，不同意则退出应用。
 * 各 appCode 的弹框只有文案不同，均沿用本类。
 */
open class PrivacyAgreementDialogFragment : DialogFragment() {
    open val content = "欢迎使用！我们依据《用户协议》和《隐私政策》帮助你了解我们如何收集、使用和保护你的个人信息。" +
            "点击“同意”即表示你已阅读并同意上述协议。"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_privacy_agreement, container, false)
        view.findViewById<TextView>(R.id.tv_title).text = "用户协议与隐私政策"
        view.findViewById<TextView>(R.id.tv_content).apply {
            text = content
            singleClick { MyActivityUtils.startBaseWebViewActivity("隐私政策", PRIVACY_AGREEMENT_URL, false) }
        }
        view.findViewById<TextView>(R.id.tv_agree).apply {
            text = "同意"
            singleClick {
                saveMMKVBool(true, "isAgreePrivacy")
                dismissAllowingStateLoss()
                EventBus.getDefault().post(AgreePrivacyEvent())
            }
        }
        view.findViewById<TextView>(R.id.tv_disagree).apply {
            text = "不同意并退出"
            singleClick { requireActivity().finish() }
        }
        return view
    }
}

class PrivacyAgreementDialogFragment89104 : PrivacyAgreementDialogFragment()
class PrivacyAgreementDialogFragment89006 : PrivacyAgreementDialogFragment()
class PrivacyAgreementDialogFragment89007 : PrivacyAgreementDialogFragment()
class PrivacyAgreementDialogFragment89008 : PrivacyAgreementDialogFragment()
class PrivacyAgreement89000DialogFragment : PrivacyAgreementDialogFragment()
class PrivacyAgreementDialogFragment89009 : PrivacyAgreementDialogFragment()
class PrivacyAgreementDialogFragment140000 : PrivacyAgreementDialogFragment()
class PrivacyAgreementDialogFragment140001 : PrivacyAgreementDialogFragment()
