/*
 * Holds a nullable desc, level and name as a plain value type.
 */
package com.dravador.bsroynsla.common.bean

data class Yuehui(
    val desc: String?,
    val level: String?,
    val name: String?
)
