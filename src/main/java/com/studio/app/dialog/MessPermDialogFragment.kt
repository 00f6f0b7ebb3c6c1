/*
 * Shows a second permission prompt built the same way. show() saves the callback in a companion
 * field, the close icon dismisses, and the open button dismisses before calling back. Because the
 * field is shared, calling show() again swaps the callback for any of these dialogs still on
 * screen.
 */
package com.studio.app.dialog

import androidx.fragment.app.FragmentManager
import com.studio.app.R
import com.dravador.bsroynsla.common.base.BaseDialogFragment
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.app.main.databinding.DialogMessPermBinding

class MessPermDialogFragment : BaseDialogFragment<DialogMessPermBinding>() {
    companion object {
        private var mCallback: CallBack? = null
        fun show(manager: FragmentManager, callback: CallBack) {
            MessPermDialogFragment().show(manager, "MessPermDialogFragment")
            mCallback = callback
        }
    }

    interface CallBack {
        fun onOpen()
    }

    override fun setLayout(): Int {
        return R.layout.dialog_mess_perm
    }

    override fun initView() {

    }

    override fun initClick() {
        mBindView.apply {
            ivClose.singleClick { dismissAllowingStateLoss() }
            tvOpen.singleClick {
                dismissAllowingStateLoss()
                mCallback?.onOpen()
            }
        }
    }

    override fun initRequest() {}


}
