/*
 * Watches countdown values and sets the activity's timeDownFinish flag only when a value equals
 * zero.
 */
package com.dravador.hfpeohs.splash

import kotlinx.coroutines.flow.FlowCollector

internal class SplashCountDownCollector(private val activity: SplashTwiceActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {
            activity.timeDownFinish = true
        }
    }
}
