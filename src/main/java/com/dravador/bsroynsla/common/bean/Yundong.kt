/*
 * Groups three nullable strings, desc, level and name, with generated equality.
 */
package com.dravador.bsroynsla.common.bean

data class Yundong(
    val desc: String?,
    val level: String?,
    val name: String?
)
