/*
 * Holds one app's name, package name, icon resource id and size for a list row.
 */
package com.dravador.dgkseiat.tab.adapter

data class AppBean(
    var name: String = "",
    var mPackageName: String = "",
    var iconId: Int = 0,
    var mSize: Long = 0
)
