package com.dravador.bsroynsla.common.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.dravador.bsroynsla.R
import com.dravador.bsroynsla.common.base.BaseActivity

/** 关于我们：应用图标、名称与版本 */
class AboutUsActivity : BaseActivity() {
    override fun setLayout(): Int = R.layout.activity_about_us

    override fun initView() {
        hideToolBar()
        findViewById<ImageView>(R.id.iv_icon).setImageResource(AppUtils.getAppIconId())
        findViewById<TextView>(R.id.tv_name).text = AppUtils.getAppName()
        findViewById<TextView>(R.id.tv_version).text = "版本 ${AppUtils.getAppVersionName()}"
    }

    override fun initClick() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
