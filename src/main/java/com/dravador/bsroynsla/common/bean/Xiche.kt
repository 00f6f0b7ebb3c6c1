/*
 * Immutable data class whose three string fields may each be null.
 */
package com.dravador.bsroynsla.common.bean

data class Xiche(
    val desc: String?,
    val level: String?,
    val name: String?
)
