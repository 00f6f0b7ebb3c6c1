/*
 * Immutable value holder; desc, level and name may each be null.
 */
package com.dravador.bsroynsla.common.bean

data class Yeshenghuo(
    val desc: String?,
    val level: String?,
    val name: String?
)
