package com.dravador.hfpeohs.splash

import androidx.lifecycle.lifecycleScope
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dravador.bsroynsla.common.base.BaseActivity
import com.dravador.bsroynsla.common.utils.HttpHeaderUtils
import com.dravador.bsroynsla.common.utils.kt.getDownTimer
import com.dravador.hfpeohs.R
import kotlinx.coroutines.launch

/** 二次开屏：倒计时结束后进入首页 */
class SplashTwiceActivity : BaseActivity() {
    var timeDownFinish = false
        set(value) {
            field = value
            if (value) toMain()
        }

    override fun setLayout(): Int = R.layout.activity_splash_twice

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        findViewById<TextView>(R.id.tv_app_name).text = AppUtils.getAppName()
        val tvTime = findViewById<TextView>(R.id.tv_time)
        lifecycleScope.launch(block = SplashTwiceStartBlock())
        val countDown = SplashCountDownCollector(this)
        lifecycleScope.launch {
            getDownTimer(COUNT_DOWN).collect {
                tvTime.text = "跳过 $it"
                countDown.emit(it)
            }
        }
    }

    private fun toMain() {
        HttpHeaderUtils.homeSplashFinish = true
        ARouter.getInstance().build("/newTicket1/MainActivity").withInt("jump", intent.getIntExtra("jump", -1))
            .navigation()
        finish()
    }

    override fun initClick() {
        findViewById<TextView>(R.id.tv_time).setOnClickListener { timeDownFinish = true }
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }

    companion object {
        private const val COUNT_DOWN = 3
    }
}
