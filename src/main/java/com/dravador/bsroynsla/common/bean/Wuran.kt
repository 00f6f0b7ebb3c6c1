/*
 * Immutable value holder of three nullable strings, compared by content.
 */
package com.dravador.bsroynsla.common.bean

data class Wuran(
    val desc: String?,
    val level: String?,
    val name: String?
)
