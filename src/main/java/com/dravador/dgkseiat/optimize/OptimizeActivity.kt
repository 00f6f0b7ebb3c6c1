/*
 * Hosts an optimization screen that reads its type, tracking flag, guide position and a
 * WifiPreBean from the launching Intent, then builds its content fragment from that bean. When the
 * isNotify extra is set, the bean comes from OptimizeViewModel instead: initRequest shows a
 * loading dialog and requests it, and the observer from initLiveData dismisses the dialog, stores
 * the bean and calls createFragment again.
 */
package com.dravador.dgkseiat.optimize

import com.dravador.bsroynsla.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.dravador.bsroynsla.common.bean.WifiPreBean
import com.dravador.dgkseiat.OptimizeViewModel
import com.dravador.dgkseiat.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class OptimizeActivity : BaseActivity() {

    private var mType: Int = 0

    private val vm: OptimizeViewModel by viewModels()

    private var preBean: WifiPreBean? = null

    private var isNotify: Boolean = false

    var isTrackEvent = false

    var guidePos = -1

    override fun setLayout(): Int {
        return R.layout.activity_optimize
    }

    override fun initView() {
        // This is a companion flag, so setting it here changes it for every instance until
        // something resets it.
        mNeedShowFullAd = true
        hideToolBar()
        setTransparentStatusBar()
        // Defaults to 1 when the Intent carries no type extra.
        mType = intent.getIntExtra("type", 1)
        isTrackEvent = intent.getBooleanExtra("isTrackEvent", isTrackEvent)
        guidePos = intent.getIntExtra("guidePos", guidePos)
        val bundle = intent.getBundleExtra("wifiData")
        // Null when the Intent lacks the wifiData bundle or its data entry; createFragment then
        // returns early.
        preBean = bundle?.getParcelable("data")
        isNotify = intent.getBooleanExtra("isNotify",  isNotify)
        createFragment()
    }

    private fun createFragment() {
        val bean = preBean ?: return

    }

    private fun showFragment(fragment: Fragment) {
        // Adds rather than replaces, so each call places another fragment in the container.
        FragmentUtils.add(supportFragmentManager, fragment, R.id.fl_optimize_container)
    }


    override fun initClick() {

    }

    override fun initRequest() {
        if(isNotify){
            showLoadingDialog()
            vm.getWifiPreData()
        }

    }

    override fun initLiveData() {
        if(isNotify){
            vm.wifiPreData.observe(this) {
                dismissDialog()
                preBean = it
                createFragment()
            }
        }

    }


    companion object {
        /**
         * Drawn once when the companion initializes, from 5 to 14, because the upper bound is
         * exclusive.
         */
        var virusCount = Random.nextInt(5, 15)

        var batteryCount = Random.nextInt(5, 20)

        var mNeedShowFullAd = false

        /**
         * Never puts isNotify, so screens opened this way take the bean from the Intent rather
         * than the view model.
         */
        fun startToOptimizeActivity(
            context: Context,
            type: Int,
            bean: WifiPreBean,
            isTrackEvent: Boolean = false,
            guidePos: Int = -1
        ) {
            val intent = Intent(context, OptimizeActivity::class.java)
            intent.putExtra("type", type)
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            intent.putExtra("wifiData", bundle)
            intent.putExtra("isTrackEvent", isTrackEvent)
            intent.putExtra("guidePos", guidePos)
            context.startActivity(intent)
        }


    }

}
