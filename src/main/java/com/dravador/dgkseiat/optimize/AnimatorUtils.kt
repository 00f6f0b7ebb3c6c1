/*
 * Starts looping View animations, mostly infinite, and returns the running AnimatorSet so callers
 * can cancel it later. Scan and center animations defer their work through View.post, so the
 * layout has sizes and positions before distances are read. Calls must come from the main thread,
 * as ObjectAnimator requires.
 */
package com.dravador.dgkseiat.optimize

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.lifecycle.LifecycleCoroutineScope

import com.blankj.utilcode.util.SizeUtils
import com.dravador.bsroynsla.common.utils.kt.AnimatorUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.random.Random

/**
 * Base time unit in milliseconds: the scale durations, the center-move delays and the shake
 * duration (doubled) all derive from it.
 */
const val animatorDuration = 500L

/** [android.animation.ObjectAnimator.ofFloat] 简单封装 */
private fun getTranslationX(view: View, end: Float): ObjectAnimator {
    // A repeatCount of -1 is ValueAnimator.INFINITE, so the move restarts from 0 on every cycle.
    return ObjectAnimator.ofFloat(view, "translationX", 0f, end)
        .apply { repeatCount = -1 }
}

/** [android.animation.ObjectAnimator.ofFloat] 简单封装 */
private fun getTranslationY(view: View, end: Float): ObjectAnimator {
    return ObjectAnimator.ofFloat(view, "translationY", 0f, end)
        .apply { repeatCount = -1 }
}

//缩放
fun getScaleAnimator(v: View): AnimatorSet {
    val set = AnimatorSet()
    val duration = animatorDuration
    set.play(AnimatorUtils.getScaleXBackAnim(v, 0.8f).apply { repeatCount = -1 }).with(
        AnimatorUtils.getScaleBackYAnim(v, 0.8f).apply { repeatCount = -1 })
    // Setting the set's duration overrides each child's duration, so both axes run for 500 ms per
    // cycle.
    set.duration = duration
    set.start()
    return set
}


//放大动画
fun getScaleAnimatorBig(v: View): AnimatorSet {
    val set = AnimatorSet()
    val duration = animatorDuration
    set.play(AnimatorUtils.getScaleXBackAnim(v, 1.2f).apply { repeatCount = -1 })
        .with(AnimatorUtils.getScaleBackYAnim(v, 1.2f).apply { repeatCount = -1 })
    set.duration = duration
    set.start()
    return set
}

//旋转
fun getRotationAnimator(v: View): AnimatorSet {
    val set = AnimatorSet()
    val animator = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f)
        .apply { repeatCount = -1 }
    // No set duration is given here, so this 1000 ms per full turn applies; the linear
    // interpolator keeps the speed even across the 360 to 0 wrap.
    animator.duration = 1000
    animator.interpolator = LinearInterpolator()
    set.play(animator)
    set.start()
    return set
}

//来回旋转
fun getRotationAnimatorBack(view: View, end: Float = 90f): AnimatorSet {
    val set = AnimatorSet()
    val animator = ObjectAnimator.ofFloat(
        view, "rotation",
        *floatArrayOf(-end, end, -end)
    ).apply { repeatCount = -1 }
    animator.duration = 1000
    animator.interpolator = LinearInterpolator()
    set.play(animator)
    set.start()
    return set
}

//纵向循环扫描动画
fun getScanAnimator(
    rootView: View,
    aniView: View,
    isUp: Boolean = true,
    overturn: Boolean = false
): AnimatorSet {
    val set = AnimatorSet()
    // Posting defers the read of rootView.height until layout, and the set is started inside the
    // post. The returned set stays empty until then, so an early cancel has nothing to stop.
    rootView.post {
        val animator = ObjectAnimator.ofFloat(
            aniView, "translationY", 0f,
            rootView.height.toFloat(), 0f
        ).apply {
            repeatCount = -1
        }
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        // The view is flipped 180 degrees during the outward half and unflipped on the way back.
        // For example, with a height of 600 the view moves 0 to 600 for fractions up to 0.5 while
        // rotated, then returns to 0.
        animator.addUpdateListener {
            aniView.rotation =
                if (it.animatedFraction <= 0.5f) 180f
                else 0f
        }
        set.play(animator)
        set.start()
    }
    return set
}


//横向循环扫描动画
fun getScanAnimatorX(
    rootView: View,
    aniView: View,
    isUp: Boolean = true,
    overturn: Boolean = false
): AnimatorSet {
    val set = AnimatorSet()
    rootView.post {
        val animator = ObjectAnimator.ofFloat(
            aniView, "translationX", 0f,
            rootView.width.toFloat(), 0f
        ).apply {
            repeatCount = -1
        }
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            aniView.rotation =
                if (it.animatedFraction <= 0.5f) 180f
                else 0f
        }
        set.play(animator)
        set.start()
    }
    return set
}

//各视图向中心视图移动并渐隐
fun getCenterAnimator(
    arr: List<View>,
    midView: View,
    lifecycleScope: LifecycleCoroutineScope
): ArrayList<AnimatorSet> {
    // Slot i holds the offset from arr[i] to midView. It stays null until that view's posted
    // layout callback runs.
    val list = arrayOfNulls<PointF>(arr.size)
    midView.post {
        arr.forEachIndexed { index, it ->
            it.post {
                // Offset from the child's centre (x plus half its width) to midView's x and y.
                val moveX = midView.x - (it.x + it.width / 2)
                val moveY = midView.y - (it.y + it.height / 2)
                list[index] = PointF(moveX, moveY)
            }
        }
    }

    // Filled by the coroutine after this function returns, so the caller gets an empty list that
    // grows over time.
    val list1 = ArrayList<AnimatorSet>()
    lifecycleScope.launch {
        delay(animatorDuration/10)
        for (i in arr.indices) {
            // nextInt(2, 5) yields 2 to 4, so each view waits 40, 60 or 80 ms (for example 3 * 500
            // / 25 = 60) before it starts.
            delay(Random.nextInt(2, 5).toLong() * animatorDuration/25)
            // Polls every 50 ms until the posted measurement for this view has stored its offset.
            while (list[i] == null) delay(animatorDuration/10)
            getAntiAnimator(arr[i], list[i]!!.x, list[i]!!.y)?.let {
                list1.add(it)
            }
        }
    }

    return list1
}

fun getAntiAnimator(v2: View, moveX2: Float, moveY2: Float): AnimatorSet? {
    val set = AnimatorSet()

    set.play(getTranslationX(v2, moveX2)).with(getTranslationY(v2, moveY2))
        .with(AnimatorUtils.setAlphaGoneAnim(v2).apply { repeatCount = -1 })
    // Applies to all three children, so the move and fade share one 500 ms eased cycle.
    set.duration = 500
    set.interpolator = AccelerateDecelerateInterpolator()
    set.start()
    return set
}

//手势引导动画，结束后重新开始
fun startHandAnim(view: View) {
    view.translationX = SizeUtils.dp2px(46f).toFloat()
    view.translationY = SizeUtils.dp2px(46f).toFloat()
    view.pivotX = SizeUtils.dp2px(46f).toFloat() * 0.7f
    view.pivotY = SizeUtils.dp2px(46f).toFloat() * 0.7f
    val translateX = ObjectAnimator.ofFloat(view, "translationX", 200f, 0f)
    val translateY = ObjectAnimator.ofFloat(view, "translationY", 200f, 0f)
    val anim = ObjectAnimator.ofFloat(view, "rotation", 0f, -20f, 0f, -20f, 0f)

    translateX.duration = 1000
    translateY.duration = 1000
    anim.duration = 800
    val set = AnimatorSet()
    // Both translations run together for one second, then the rotation wiggle runs for 800 ms.
    set.play(translateX).with(translateY).before(anim)
    set.start()
    set.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Restarts the sequence with a new set each time, but only while the view is still
            // attached, so the loop ends once the view leaves the window.
            if (view.isAttachedToWindow) startHandAnim(view)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
}

fun getShakeAnimator(v: View, ani: Float = 2f): AnimatorSet {
    val set = AnimatorSet()
    // One shake cycle lasts 1000 ms, twice the base duration.
    val duration = animatorDuration * 2
    val down = AnimatorUtils.getShakeAnimator(v, ani).apply {
        repeatCount = -1
    }
    set.play(down)
    set.duration = duration
    set.interpolator = AccelerateDecelerateInterpolator()
    set.start()
    return set
}
