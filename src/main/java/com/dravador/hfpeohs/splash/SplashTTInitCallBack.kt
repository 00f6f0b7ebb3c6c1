/*
 * Network callback for a string list. It ignores success data and passes failures to NetCallBack's
 * default onFail.
 */
package com.dravador.hfpeohs.splash

import com.dravador.bsroynsla.common.utils.http.NetCallBack

class SplashTTInitCallBack internal constructor() : NetCallBack<List<String>> {
    override fun onSuccess(data: List<String>) {
    }

    override fun onFail(e: Throwable) {
        super.onFail(e)
    }
}
