package com.dravador.bsroynsla.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dravador.bsroynsla.R
import com.dravador.bsroynsla.common.utils.kt.CommonDialogCallBack
import com.dravador.bsroynsla.common.utils.kt.singleClick

/** 账号处于注销期时的解封弹框：确认撤销注销，或退出 */
class DeleteAccountDialog : DialogFragment() {
    private var deleteTime = ""
    private var callBack: CommonDialogCallBack? = null

    companion object {
        fun showDeleteAccountDialog(manager: FragmentManager, type: Int, deleteTime: String, callBack: CommonDialogCallBack) {
            DeleteAccountDialog().apply {
                this.deleteTime = deleteTime
                this.callBack = callBack
                isCancelable = false
            }.show(manager, "DeleteAccountDialog$type")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建出的弹框没有回调和时间：宿主重新收到初始化数据时会再弹出一个
        if (callBack == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_privacy_agreement, container, false)
        view.findViewById<TextView>(R.id.tv_title).text = "账号注销中"
        view.findViewById<TextView>(R.id.tv_content).text = "你的账号已于 $deleteTime 申请注销，是否撤销注销并继续使用？"
        view.findViewById<TextView>(R.id.tv_agree).apply {
            text = "撤销注销"
            singleClick {
                dismissAllowingStateLoss()
                callBack?.confirm()
            }
        }
        view.findViewById<TextView>(R.id.tv_disagree).apply {
            text = "退出"
            singleClick {
                dismissAllowingStateLoss()
                callBack?.cancel()
            }
        }
        return view
    }
}
