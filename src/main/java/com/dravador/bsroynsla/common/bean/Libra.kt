/*
 * Holds an optional integer star and tips text; either may be null.
 */
package com.dravador.bsroynsla.common.bean

data class Libra(
    val star: Int?,
    val tips: String?
)
