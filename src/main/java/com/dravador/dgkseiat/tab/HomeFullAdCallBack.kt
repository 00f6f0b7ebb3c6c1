/*
 * Full-screen ad callback that passes load failure and show success to the interface defaults and
 * ignores the ad closing.
 */
package com.dravador.dgkseiat.tab

import com.dravador.bsroynsla.common.ad.FullCallBack

class HomeFullAdCallBack : FullCallBack {

    override fun loadFullFail() {
        super.loadFullFail()

    }

    override fun showFullSuccess(message: String) {
        super.showFullSuccess(message)
    }

    override fun closeFullAd() {
    }
}
