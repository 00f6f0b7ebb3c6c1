/*
 * Shows the profile tab: the app's launcher icon with rounded corners, the stored user id, five
 * entries that each open another screen, and a feed ad in a container. The base-class hooks are
 * overridden to fill the view, wire the clicks and request the ad. The ad is requested again each
 * time the fragment is shown after being hidden, and the shared ad helper is released when the
 * fragment is destroyed.
 */
package com.dravador.dgkseiat.tab

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.utils.kt.FEED_BACK
import com.dravador.bsroynsla.common.utils.kt.MyActivityUtils
import com.dravador.bsroynsla.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.dravador.bsroynsla.common.utils.kt.USER_AGREEMENT_URL
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.FragmentMineBinding
import com.dravador.bsroynsla.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class MineFragment : Hilt_MineFragment() {

    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * Provided by Hilt; this one instance loads every ad in this fragment and is released in
     * onDestroy.
     */
    @Inject
    lateinit var feedAdUtils: FeedAdUtils

    override fun setLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initLiveData() {}

    override fun initView() {
        // Rounds the corners with a 30-pixel radius before Glide puts the launcher icon into the
        // image view.
        val options = RequestOptions.bitmapTransform(RoundedCorners(30))
        Glide.with(this)
            .load(AppUtils.getAppIconId())
            .apply(options)
            .into(mBindView.appIcon)
        // Reads userId from MMKV each time initView runs, so the label shows the value stored at
        // that moment.
        mBindView.idUser.text = "ID:${getMMKVString("userId")}"
    }

    private var toOtherPage = true

    /**
     * Each handler goes through singleClick and sets toOtherPage before it opens its screen.
     */
    override fun initClick() {
        mBindView.tvFeedBack.singleClick {
            toOtherPage = true
            MyActivityUtils.startBaseWebViewActivity("", FEED_BACK, false)
        }
        mBindView.tvSetting.singleClick {
            toOtherPage = true
            MyActivityUtils.toTaskMyPrivacySettingActivity()
        }
        mBindView.tvAppPrivacy.singleClick {
            toOtherPage = true
            MyActivityUtils.startBaseWebViewActivity("\u9690\u79c1\u653f\u7b56", PRIVACY_AGREEMENT_URL, false)
        }
        mBindView.tvUserPrivacy.singleClick {
            toOtherPage = true
            MyActivityUtils.startBaseWebViewActivity("\u7528\u6237\u534f\u8bae", USER_AGREEMENT_URL, false)
        }
        mBindView.tvAbout.singleClick {
            toOtherPage = true
            MyActivityUtils.toAuditAboutUsActivity()
        }
    }

    override fun initRequest() {
        // activity is null when the fragment is not attached; in that case no ad is requested.
        activity?.let { act ->
            showFeed(act)
        }
    }

    override fun isNotFirst() {
        super.isNotFirst()
    }

    private fun showFeed(activity: FragmentActivity) {
        feedAdUtils.showOtherSimpleFeed(activity, mBindView.flAdContainer, "wifiThirdTab")
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Requests the feed again when the fragment is shown after being hidden, such as when the
        // user returns to this tab in a show/hide setup; requireActivity throws if the fragment is
        // detached.
        if (!hidden) {
            showFeed(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad helper only after the base class has finished its own teardown.
        feedAdUtils.onDestroy()
    }

}
