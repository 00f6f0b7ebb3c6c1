package com.dravador.dgkseiat.optimize

import android.graphics.drawable.Drawable

/**
 * One app's display name and icon, plus a mutable flag that defaults to false.
 */
class AppData(
    val name: String,
    val icon: Drawable,
    var handle: Boolean = false
)
