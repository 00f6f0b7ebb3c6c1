package com.dravador.bsroynsla.common.utils.kt

import android.graphics.drawable.GradientDrawable
import android.animation.ObjectAnimator
import android.view.View

/** 常用属性动画 */
object AnimatorUtils {
    /** 横向放大 percent%（1 到 1+percent/100 往返） */
    fun getScaleXAnim(view: View, percent: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "scaleX", 1f, 1f + percent / 100f, 1f)

    fun getScaleYAnim(view: View, percent: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "scaleY", 1f, 1f + percent / 100f, 1f)

    /** 缩放到 scale 再回到原大小 */
    fun getScaleXBackAnim(view: View, scale: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f)

    fun getScaleBackYAnim(view: View, scale: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f)

    /** 渐隐 */
    fun setAlphaGoneAnim(view: View): ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

    /** 左右摆动 angle 度 */
    fun getShakeAnimator(view: View, angle: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "rotation", 0f, -angle, 0f, angle, 0f)
}

/** 从上到下的渐变背景 */
fun getTopGradientDrawable(startColor: String, endColor: String): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor.parseColor(), endColor.parseColor()))

/** 从左到右的渐变背景，圆角 radius dp */
fun getLeftGradientDrawableR(startColor: String, endColor: String, radius: Int): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor.parseColor(), endColor.parseColor()))
        .apply { cornerRadius = radius.dp }
