package com.dravador.dgkseiat.tab

import com.studio.app.dialog.StartAdDialogFragment

class HomeFragmentInitViewClosure : StartAdDialogFragment.CallBack {

    override fun onHandle() {
    }
}
