/*
 * Shows a transparent dialog offering a rewarded ad before continuing. Tapping continue disables
 * the button, starts the ad through the injected RewardAdUtils and tells the caller it is waiting.
 * Every ad outcome except a successful load closes the dialog and calls onHandle. The callback
 * lives in a companion field, so it outlives a recreated fragment and is cleared only on a real
 * destroy.
 */
package com.dravador.bsroynsla.common.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dravador.bsroynsla.R
import com.dravador.bsroynsla.common.ad.RewardAdInterface
import com.dravador.bsroynsla.common.ad.RewardAdUtils
import com.dravador.bsroynsla.common.bean.GetRewardBean
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.bsroynsla.databinding.DialogStartSpeedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StartSpeedDialogFragment : BaseBindingDialogFragment<DialogStartSpeedBinding>()  {
    companion object {
        /**
         * Shared by every instance, so a second show call replaces the first caller's callback.
         */
        private var mCallback: CallBack? = null
        fun show(manager: FragmentManager, callback: CallBack) {
            StartSpeedDialogFragment()
                .show(manager, StartSpeedDialogFragment::class.java.simpleName)
            mCallback = callback
        }
    }

    @Inject
    lateinit var rewardAdUtils : RewardAdUtils

    override fun setLayout(): Int {
        return R.layout.dialog_start_speed
    }

    override fun initView() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initRequest() {}

    override fun initClick() {
        mBindView.run {
            singleClick(ivClose) {
                dismiss()
            }
            singleClick(tvContinue) {
                playAD(it)
                // Runs as soon as the ad request starts, before any result arrives; its empty
                // default lets callers ignore it.
                mCallback?.onWaitForAd()
            }
        }
    }

    private fun playAD(view: View) {
        // Stays disabled until loadAdSuccess re-enables it, which blocks repeated requests during
        // a load.
        view.isEnabled = false
        activity?.let { act ->
            rewardAdUtils.initAd(
                lifecycleScope, 0, act,
                "", "wifiContact", act.supportFragmentManager,
                object : RewardAdInterface {
                    override fun getRewardSuccess(data: GetRewardBean) {
                        // Success, fail and load failure all use this same delayed
                        // dismiss-then-onHandle sequence, so onHandle fires whether or not the
                        // reward was earned.
                        lifecycleScope.launch {
                            delay(100)
                            dismiss()
                            mCallback?.onHandle()
                        }
                    }

                    override fun getRewardFail() {
                        lifecycleScope.launch {
                            delay(100)
                            dismiss()
                            mCallback?.onHandle()
                        }
                    }

                    override fun loadAdSuccess() {
                        view.isEnabled = true
                    }

                    override fun loadAdFail() {
                        lifecycleScope.launch {
                            delay(100)
                            dismiss()
                            mCallback?.onHandle()
                        }
                    }

                },
                false
                )
        }
        // Runs even when the fragment has no activity and initAd was skipped.
        rewardAdUtils.preLoadRewardAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardAdUtils.onDestroy()
        // On rotation the callback is kept for the recreated dialog; otherwise it is dropped so
        // the caller is no longer referenced.
        if (activity?.isChangingConfigurations != true) mCallback = null

    }

    interface CallBack {
        fun onHandle()
        fun onWaitForAd() {}
    }
}
