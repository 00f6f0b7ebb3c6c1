/*
 * Start-ad dialog callback whose onHandle does nothing when called.
 */
package com.dravador.dgkseiat.tab

import com.studio.app.dialog.StartAdDialogFragment

class HomeStartAdCallBack : StartAdDialogFragment.CallBack {

    override fun onHandle() {
    }
}
