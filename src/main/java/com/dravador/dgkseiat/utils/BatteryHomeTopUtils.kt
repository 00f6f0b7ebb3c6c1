/*
 * Keeps references to a header's background, image and two text views, then hands the context to
 * BatteryUtils.getBatteryPct. The private handlers each rewrite the stored views, showing them and
 * setting fixed text. They work on whatever views the last BatteryHomeTop call stored, and the
 * safe calls skip any view that was never set.
 */
package com.dravador.dgkseiat.utils

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dravador.bsroynsla.R
import com.dravador.bsroynsla.battery.BatteryUtils
import com.dravador.bsroynsla.common.utils.kt.getDp
import com.dravador.bsroynsla.common.utils.kt.showView

object BatteryHomeTopUtils {
    private var mHomeTopBg: LinearLayoutCompat? = null
    private var mIvTop:AppCompatImageView?=null
    private var mTvTop:AppCompatTextView?=null
    private var mTvBottom:AppCompatTextView?=null
    fun BatteryHomeTop(
        content: Context,
        homeTopBg: LinearLayoutCompat,
        tvBottom: AppCompatTextView,
        ivTop: AppCompatImageView,
        tvTop: AppCompatTextView
    ) {
        mHomeTopBg = homeTopBg
        mIvTop=ivTop
        mTvTop=tvTop
        mTvBottom = tvBottom
        BatteryUtils.getBatteryPct(content)
    }

    private fun handle55024() {
        mTvTop?.run {
            showView()
            setTextColor(Color.BLACK)
            text = "免费WiFi搜索中..."
        }
    }

    private fun handle55008() {
        mTvBottom?.run {
            showView()
            text = "优先通道，全力加速中..."
            textSize = 13f
        }
        mIvTop?.run {
            showView()
            // Shifts the image up by 100 dp, converted to pixels through getDp.
            translationY = (-100).getDp().toFloat()
            setImageResource(R.mipmap.ic_splash_bottom)
            (layoutParams as ViewGroup.LayoutParams).run {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = this
            }
        }
    }

    private fun handle10000() {
        mTvTop?.run {
            showView()
            text = "网络引擎加速中..."
        }
    }

    private fun handle20009() {
        mTvTop?.run {
            showView()
            text = "充电统计中..."
        }
    }
}
