/*
 * Shows a confirmation dialog with a message from the caller, and runs the caller's callback on
 * confirm. show() keeps the title and the callback in companion fields, which initView and the
 * confirm click read later. Each new show() overwrites both fields for whichever instance reads
 * them next.
 */
package com.studio.app.dialog

import androidx.fragment.app.FragmentManager
import com.studio.app.R
import com.dravador.bsroynsla.common.base.BaseDialogFragment
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.app.main.databinding.DialogDayDeleteBinding

class DeleteDayDialogFragment : BaseDialogFragment<DialogDayDeleteBinding>() {
    companion object {
        private var mCallback: CallBack? = null
        private var mTitle: String = ""
        fun show(manager: FragmentManager, title: String, callback: CallBack) {
            DeleteDayDialogFragment().show(manager, "DeleteDayDialogFragment")
            mCallback = callback
            mTitle = title
        }
    }

    interface CallBack {
        fun onOpen()
    }

    override fun setLayout(): Int {
        return R.layout.dialog_day_delete
    }


    override fun initView() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mBindView.apply {
            tvContent.text = mTitle
        }
    }

    override fun initClick() {
        mBindView.apply {
            // Both buttons use the state-loss variant, so dismissing does not throw if the host's
            // state has already been saved.
            tvCancel.singleClick { dismissAllowingStateLoss() }
            tvConfirm.singleClick {
                dismissAllowingStateLoss()
                mCallback?.onOpen()
            }
        }
    }

    override fun initRequest() {}


}
