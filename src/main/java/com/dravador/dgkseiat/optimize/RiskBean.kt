/*
 * Holds one risk entry: its content text and risk flag, plus optional display extras that default
 * to empty, zero or null.
 */
package com.dravador.dgkseiat.optimize

import android.graphics.drawable.Drawable

data class RiskBean (
    var  content: String,
    var  risk: Boolean,
    var  tips: String = "",
    var  image: Int = 0,
    var  appImage: Drawable? = null,
    var  appName: String ="",
    var leftImgSrc: Int = 0,
    var iconRes: Int = 0,
)
