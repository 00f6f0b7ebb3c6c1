/*
 * Empty overrides of every animation listener callback, so subclasses override only the events
 * they need.
 */
package com.dravador.dgkseiat.optimize

import android.view.animation.Animation

/** 动画事件 */
open class AnimatorCallBack : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
