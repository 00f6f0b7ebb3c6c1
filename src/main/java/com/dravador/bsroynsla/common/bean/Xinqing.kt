/*
 * Holds three nullable strings; equality and copy come from data class.
 */
package com.dravador.bsroynsla.common.bean

data class Xinqing(
    val desc: String?,
    val level: String?,
    val name: String?
)
