/*
 * Builds and starts looping property animations for views. The anti animators each slide one view
 * from its place toward an offset while fading it, and the first also shrinks a second view. Each
 * of these starts its set before returning it, so the caller gets a running set it can cancel. The
 * scan animator sweeps a view down its own height and back, flipping it on the way down, but fills
 * and starts its set only after layout. The hand animation slides a view in, wiggles it, and
 * rebuilds itself after every cycle.
 */
package com.dravador.dgkseiat.optimize

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.dravador.bsroynsla.common.utils.kt.AnimatorUtils

/**
 * A repeat count of -1 means infinite repeats. With the default restart mode the view jumps back
 * to 0 and slides to end again on every loop.
 */
private fun getTranslationX(view: View, end: Float): ObjectAnimator {
  return ObjectAnimator.ofFloat(view, "translationX", 0f, end).apply { repeatCount = -1 }
}

private fun getTranslationY(view: View, end: Float): ObjectAnimator {
  return ObjectAnimator.ofFloat(view, "translationY", 0f, end).apply { repeatCount = -1 }
}

fun getAntiAnimator1(
  v1: View,
  v5: View,
  moveX1: Float,
  moveY1: Float,
) =
  AnimatorSet().apply {
    // The with calls all attach to the first play node, so all five children run together.
    play(getTranslationX(v1, moveX1))
      .with(getTranslationY(v1, moveY1))
      .with(AnimatorUtils.setAlphaGoneAnim(v1).apply { repeatCount = -1 })
      .with(AnimatorUtils.getScaleXBackAnim(v5, 0.8f).apply { repeatCount = -1 })
      .with(AnimatorUtils.getScaleBackYAnim(v5, 0.8f).apply { repeatCount = -1 })
    // Setting the duration on the set applies 500 ms to every child, whatever each child had
    // before.
    duration = 500
    start()
  }

fun getAntiAnimator2(v2: View, moveX2: Float, moveY2: Float) =
  AnimatorSet().apply {
    play(getTranslationX(v2, moveX2))
      .with(getTranslationY(v2, moveY2))
      .with(AnimatorUtils.setAlphaGoneAnim(v2).apply { repeatCount = -1 })
    duration = 500
    // The set's interpolator is applied to each child. Only animators 2 and 3 set one here.
    interpolator = AccelerateDecelerateInterpolator()
    start()
  }

fun getAntiAnimator3(v3: View, moveX3: Float, moveY3: Float) =
  AnimatorSet().apply {
    play(getTranslationX(v3, moveX3))
      .with(getTranslationY(v3, moveY3))
      .with(AnimatorUtils.setAlphaGoneAnim(v3).apply { repeatCount = -1 })
    duration = 500
    interpolator = AccelerateDecelerateInterpolator()
    start()
  }

fun getAntiAnimator4(v4: View, moveX4: Float, moveY4: Float) =
  AnimatorSet().apply {
    play(getTranslationX(v4, moveX4))
      .with(getTranslationY(v4, moveY4))
      .with(AnimatorUtils.setAlphaGoneAnim(v4).apply { repeatCount = -1 })
    duration = 500
    start()
  }

/**
 * isUp、overturn 当前未使用
 */
fun getScanAnimator(
  aniView: View,
  isUp: Boolean = true,
  overturn: Boolean = false,
): AnimatorSet {
  val set = AnimatorSet()
  // The work is deferred with post so that height has its laid-out value. For example, a height of
  // 300 px moves the view 0 → 300 → 0 px every 1000 ms.
  aniView.post {
    ObjectAnimator.ofFloat(
      aniView,
      "translationY",
      0f,
      aniView.height.toFloat(),
      0f,
    ).apply {
      repeatCount = -1
      duration = 1000
      interpolator = LinearInterpolator()
      // 前半程翻转 180°，回程恢复
      addUpdateListener {
        // The view is turned 180° while it travels down and upright while it travels back.
        aniView.rotation = if (it.animatedFraction <= 0.5) 180f else 0f
      }
      // The set is filled and started inside the posted runnable, so the set returned below stays
      // empty and idle until that runnable runs.
      set.play(this)
      set.start()
    }
  }

  return set
}

// 实现手指划动手机锁的动画效果
fun handStartAnim(view: View) {
  // These offsets are replaced as soon as the X and Y animators start from 200 px. The pivot at
  // 0.7 × 46 dp keeps the swing about a point inside the view.
  view.translationX = SizeUtils.dp2px(46f).toFloat()
  view.translationY = SizeUtils.dp2px(46f).toFloat()
  view.pivotX = 0.7f * SizeUtils.dp2px(46f)
  view.pivotY = 0.7f * SizeUtils.dp2px(46f)
  //根据属性，动态改变X,Y坐标
  val mAnimX: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationX", 200f, 0f)
  val mAnimY: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", 200f, 0f)
  val mAnimR: ObjectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, -20f, 0f, -20f, 0f)
  mAnimX.duration = 1000
  mAnimY.duration = 1000
  mAnimR.duration = 800

  val animationSet: AnimatorSet = AnimatorSet()
  // X and Y slide from 200 to 0 together over 1000 ms, and then the rotation swings to -20° twice
  // over 800 ms. That makes 1800 ms per cycle.
  animationSet.play(mAnimX).with(mAnimY).before(mAnimR)
  animationSet.start()
  // The listener is added after start, which is still before the end event. Each end starts a
  // fresh cycle with new animators, and the loop stops once the view is detached.
  animationSet.addListener(object : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
      if (view.isAttachedToWindow) handStartAnim(view)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
  })
}
