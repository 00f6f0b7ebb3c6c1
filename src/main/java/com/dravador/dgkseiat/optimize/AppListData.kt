package com.dravador.dgkseiat.optimize

import android.graphics.drawable.Drawable

/**
 * Editable app entry with name, package, icon, version and size, defaulting to empty values.
 */
data class AppListData(
    var name: String = "",
    var packName: String = "",
    var icon: Drawable? = null,
    var version: String = "",
    var size: Long = 0L,
)
