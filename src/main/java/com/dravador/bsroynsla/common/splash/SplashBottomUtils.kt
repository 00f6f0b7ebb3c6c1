package com.dravador.bsroynsla.common.splash

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.dravador.bsroynsla.common.utils.kt.getMMKVString

/** 开屏页底部：应用图标、名称、标语与用户 id */
object SplashBottomUtils {
    fun handleBottom(
        bottom: View,
        tvBottom: TextView,
        ivTop: ImageView,
        tvDesc: TextView,
        progress: ProgressBar,
        tvUserId: TextView
    ) {
        bottom.visibility = View.VISIBLE
        ivTop.setImageResource(AppUtils.getAppIconId())
        tvBottom.text = AppUtils.getAppName()
        tvDesc.text = "火车票查询 · 行程日历"
        progress.visibility = View.VISIBLE
        tvUserId.text = getMMKVString("userId")
    }
}
