package com.dravador.bsroynsla.common.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.util.AttributeSet
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** 首页悬浮图标：上下缓慢浮动 */
class AutoMoveImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var distance = 8
    private var animator: ObjectAnimator? = null

    fun initFloating(activity: Activity) {
        visibility = VISIBLE
    }

    /** 浮动幅度（dp） */
    fun setHeightDistance(dp: Int) {
        distance = dp
    }

    fun initMove() {
        stopViewMove()
        translationY = 0f
    }

    fun startMove() {
        if (animator?.isRunning == true) return
        val px = distance * resources.displayMetrics.density
        animator = ObjectAnimator.ofFloat(this, "translationY", 0f, -px, 0f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopViewMove() {
        animator?.cancel()
        animator = null
    }
}
