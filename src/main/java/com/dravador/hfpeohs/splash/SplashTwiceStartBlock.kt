/*
 * Suspend function object that takes a CoroutineScope. Its invoke body does nothing.
 */
package com.dravador.hfpeohs.splash

import kotlinx.coroutines.CoroutineScope

internal class SplashTwiceStartBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
