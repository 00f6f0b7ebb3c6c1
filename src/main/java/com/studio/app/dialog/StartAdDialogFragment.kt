/*
 * Shows a transparent dialog with a feed ad and two buttons that both start a rewarded ad. However
 * the reward flow ends (reward granted, reward failed or ad load failed), the dialog dismisses
 * itself after a short delay, saves true under "start_ad_dia" and notifies the caller. The
 * caller's callback goes in through the companion show method, which keeps it in a static field
 * that onDestroy clears unless the activity is only being recreated.
 */
package com.studio.app.dialog

import com.dravador.bsroynsla.common.base.BVBaseDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.ad.RewardAdInterface
import com.dravador.bsroynsla.common.ad.RewardAdUtils
import com.dravador.bsroynsla.common.bean.GetRewardBean
import com.dravador.bsroynsla.common.utils.kt.saveMMKVBool
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.DialogRightsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class StartAdDialogFragment : BVBaseDialogFragment<DialogRightsBinding>() {

    @Inject
    lateinit var feedAdUtils: FeedAdUtils
    @Inject
    lateinit var rewardAdUtils: RewardAdUtils

    override fun setLayout(): Int = R.layout.dialog_rights

    override fun initView() {
        // Clears the window background so nothing is drawn behind the layout.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding: DialogRightsBinding = mBindView
        // The feed ad is placed into flContainer with page id "wifiThirdTab" as soon as the view
        // is set up.
        feedAdUtils.showOtherSimpleFeed(requireActivity(), binding.flContainer, "wifiThirdTab")
    }

    override fun initRequest() {

    }

    override fun initClick() {
        val binding: DialogRightsBinding = mBindView

        binding.close.singleClick {
            dismissAllowingStateLoss()
        }
        // Both buttons start the same reward flow.
        binding.btn1.singleClick {
            playAD()
        }
        binding.btn2.singleClick {
            playAD()
        }
    }

    private fun playAD() {
        // If the fragment is no longer attached, no reward ad starts, but the preload below still
        // runs.
        activity?.let {
            rewardAdUtils.initAd(
                lifecycleScope = lifecycleScope,
                feeAwardType = 0,
                activity = it,
                mid = "",
                pageId = "wifiContact",
                manager = it.supportFragmentManager,
                adInterface = object : RewardAdInterface {
                    override fun getRewardSuccess(data: GetRewardBean) {
                        // Runs in the dialog's lifecycleScope, so if the dialog is destroyed
                        // during the 100 ms delay, the coroutine is cancelled: the flag is not
                        // saved and the callback is not called.
                        lifecycleScope.launch {
                            delay(100)
                            dismissAllowingStateLoss()
                            true.saveMMKVBool("start_ad_dia")
                            mCallback?.onHandle()
                        }
                    }

                    override fun getRewardFail() {
                        lifecycleScope.launch {
                            delay(100)
                            dismissAllowingStateLoss()
                            true.saveMMKVBool("start_ad_dia")
                            mCallback?.onHandle()
                        }
                    }

                    // Nothing happens on load success; the flow finishes only through one of the
                    // other three callbacks.
                    override fun loadAdSuccess() {

                    }

                    override fun loadAdFail() {
                        lifecycleScope.launch {
                            delay(100)
                            dismissAllowingStateLoss()
                            true.saveMMKVBool("start_ad_dia")
                            mCallback?.onHandle()
                        }
                    }

                }
            )
        }
        // Warm up the next reward ad regardless of whether one was shown now
        rewardAdUtils.preLoadRewardAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        feedAdUtils.onDestroy()
        rewardAdUtils.onDestroy()
        // Keeps the static callback across a configuration change, so the recreated dialog can
        // still notify the caller.
        if (activity?.isChangingConfigurations != true) mCallback = null
    }

    interface CallBack {
        fun onHandle()
        /**
         * Has an empty default so implementers may skip it; this file never calls it.
         */
        fun onWaitForAd() {}
    }

    companion object {
        private var mCallback: CallBack? = null
        fun show(manager: FragmentManager, callback: CallBack) {
            StartAdDialogFragment().show(manager, "StartAdDialogFragment")
            // Set right after show commits the transaction; the reward callbacks read it only when
            // they fire.
            mCallback = callback
        }
    }
}
