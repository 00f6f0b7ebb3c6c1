package com.dravador.bsroynsla.common.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** 请求进行中的加载框 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
