/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing, not
 * replacing. The fragment list is built once on the first onResume, reusing fragments the
 * FragmentManager restored under tags "0" to "3", and tab 0 is then shown. Each switch to a new
 * tab shows a full-screen ad, saves the tab position to MMKV and updates which tab item is
 * selected. The floating view moves while the activity is resumed and stops on pause.
 */
package com.dravador.dgkseiat

import com.dravador.bsroynsla.common.base.BaseVBVMActivity as BaseActivity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.FullCallBack
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.SharedPreferUtil
import com.dravador.bsroynsla.common.utils.TTSUtils
import com.dravador.bsroynsla.common.utils.kt.getMMKVInt
import com.dravador.bsroynsla.common.utils.kt.saveMMKVInt
import com.dravador.bsroynsla.common.widget.CustomTabItem
import com.app.main.databinding.ActivityTaskMainBinding
import com.dravador.dgkseiat.optimize.OptimizeActivity
import com.dravador.dgkseiat.tab.CalendarFragment
import com.dravador.dgkseiat.tab.CountFragment
import com.dravador.dgkseiat.tab.HomeFragment
import com.dravador.dgkseiat.tab.MineFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskMainActivity : BaseActivity<ActivityTaskMainBinding, OptimizeViewModel>() {

    @Inject
    lateinit var fullAdUtils: FullAdUtils
    private var currentPosition = 0
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var tabFirst: CustomTabItem? = null
    private var tabSecond: CustomTabItem? = null
    private var tabThird: CustomTabItem? = null
    private var tabFour: CustomTabItem? = null
    override fun setLayout(): Int {
        return R.layout.activity_task_main
    }

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        // The text-to-speech helper started here is shut down in onDestroy.
        TTSUtils.init()

        tabFirst =
            mBindView.firstLayoutTab.findViewById<View>(R.id.ll_tab_1) as CustomTabItem?
        tabSecond =
            mBindView.firstLayoutTab.findViewById<View>(R.id.ll_tab_2) as CustomTabItem?
        tabThird =
            mBindView.firstLayoutTab.findViewById<View>(R.id.ll_tab_3) as CustomTabItem?
        tabFour =
            mBindView.firstLayoutTab.findViewById<View>(R.id.ll_tab_4) as CustomTabItem?
        if (StringUtils.isEmpty(SharedPreferUtil.get(mContext, "firstDate", "") as String?)) {
            SharedPreferUtil.put(mContext,
                "firstDate",
                DateUtils.getCurrentTime_Today("yyyy-MM-dd"))
        }

    }

    override fun initLiveData() {
    }

    override fun initRequest() {
    }

    private var firstInit = 0
    override fun onResume() {
        super.onResume()
        // firstInit makes this block run on the first resume only; later resumes take the else
        // branch.
        if (firstInit < 1) {
            mFragments.clear()
            // Tags match the position strings used when adding fragments in switchFragment, so
            // fragments restored after recreation are reused instead of being added a second time.
            mFragments.add(supportFragmentManager.findFragmentByTag("0") ?: HomeFragment.newInstance())
            mFragments.add(supportFragmentManager.findFragmentByTag("1") ?: CalendarFragment.newInstance())
            mFragments.add(supportFragmentManager.findFragmentByTag("2") ?: CountFragment.newInstance())
            mFragments.add(supportFragmentManager.findFragmentByTag("3") ?: MineFragment.newInstance())
            mBindView.floatingView.initFloating(this)
            mBindView.floatingView.setHeightDistance(8)
            mBindView.floatingView.startMove()
            firstInit++
            currentPosition = mFragments.indexOfFirst { it.isAdded && !it.isHidden }.coerceAtLeast(0)
            switchFragment(0)
        } else {
            // Restarts the floating view only when the saved tab is Home (0) and userAmount is at
            // most 148.99.
            if (getMMKVInt("tab_select_position") == 0 && userAmount <= 148.99) {
                mBindView.floatingView.initMove()
                mBindView.floatingView.startMove()
            }
        }
    }

    private var userAmount = 0.0

    override fun initClick() {
        tabFirst?.setOnClickListener { v: View? -> switchFragment(0) }
        tabSecond?.setOnClickListener { v: View? -> switchFragment(1) }
        tabThird?.setOnClickListener { v: View? -> switchFragment(2) }
        tabFour?.setOnClickListener { v: View? -> switchFragment(3) }
    }

    private var lastPosition = -1

    private fun switchFragment(position: Int) {
        // Tapping the already selected tab does nothing: no ad, no save, no transaction.
        // lastPosition starts at -1, so the first switch always proceeds.
        if (position == lastPosition) {
            return
        }
        showTime += 1
        // The ad is shown and the position saved before the empty-list guard, so they happen even
        // if the fragments are not built yet.
        showFullAd()
        saveMMKVInt(position, "tab_select_position")
        if (mFragments.size > 0) {
            val fragment = mFragments[position]
            val transaction = supportFragmentManager.beginTransaction()
            // Hides whatever fragment was shown last before the target is shown.
            if (!mFragments[currentPosition].isHidden) {
                transaction.hide(mFragments[currentPosition])
            }
            if (!fragment.isAdded) {
                // The tag is the position as a string; onResume looks fragments up by it.
                transaction.add(R.id.fl_main_container, fragment, position.toString())
                transaction.show(fragment)
            } else {
                transaction.show(fragment)
            }
            // Unlike commit(), this does not throw if state was already saved, but the change may
            // be lost if the activity is later restored.
            transaction.commitAllowingStateLoss()
            currentPosition = position
            lastPosition = position
            /**
             * 设置按钮切换
             */
            when (position) {
                0 -> setTabSelected(true, false, false, false)
                1 -> setTabSelected(false, true, false, false)
                2 -> setTabSelected(false, false, true, false)
                3 -> setTabSelected(false, false, false, true)
                else -> setTabSelected(true, false, false, false)
            }
        }
    }

    private fun setTabSelected(b1: Boolean, b2: Boolean, b3: Boolean, b4: Boolean) {
        tabFirst?.isSelected = b1
        tabSecond?.isSelected = b2
        tabThird?.isSelected = b3
        tabFour?.isSelected = b4
    }

    private var showTime = 0

    private fun showFullAd() {
        fullAdUtils.showFullAd(0, this, "", "wifiTaskMain", object : FullCallBack {
            override fun closeFullAd() {
                // Closing the ad clears a static flag on OptimizeActivity, which is state shared
                // between the two activities.
                OptimizeActivity.mNeedShowFullAd = false
            }

        })

    }

    private var isFirstDay = false
    override fun onPause() {
        super.onPause()
        // Movement stops here and is restarted in onResume under the condition above.
        mBindView.floatingView.stopViewMove()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad helper and the text-to-speech engine started in initView.
        fullAdUtils.onDestroy()
        TTSUtils.shutdown()
    }
}
