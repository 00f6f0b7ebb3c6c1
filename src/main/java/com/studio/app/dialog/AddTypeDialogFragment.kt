/*
 * Asks for a category name in a dialog and passes the trimmed text back to the caller. show()
 * stores the caller's callback in the companion, which every instance shares, so a later show()
 * replaces it. On confirm, the input is checked first, then the dialog closes and the callback
 * runs.
 */
package com.studio.app.dialog

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.studio.app.R
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.app.main.databinding.DialogAddTypeBinding
import com.dravador.bsroynsla.common.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class AddTypeDialogFragment : Hilt_AddTypeDialogFragment() {
    companion object {
        private var mCallback: CallBack? = null
        fun show(manager: FragmentManager, callback: CallBack) {
            AddTypeDialogFragment().show(manager, "AddTypeDialogFragment")
            mCallback = callback
        }
    }

    interface CallBack {
        fun onOpen(height: String)
    }

    override fun setLayout(): Int {
        return R.layout.dialog_add_type
    }


    override fun initView() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initClick() {
        mBindView.apply {
            tvCancel.singleClick { dismiss() }
            tvConfirm.singleClick {
                // Input of only spaces is empty after trim, so it shows a toast and the dialog
                // stays open, while "  Food " is passed on as "Food".
                if (TextUtils.isEmpty(etHeight.text.toString().trim())) {
                    ToastUtils.showShort("请输入分类")
                    return@singleClick
                }
                dismiss()
                mCallback?.onOpen(etHeight.text.toString().trim())
            }
        }
    }

    override fun initRequest() {}

    override fun onDestroy() {
        super.onDestroy()
    }


}
