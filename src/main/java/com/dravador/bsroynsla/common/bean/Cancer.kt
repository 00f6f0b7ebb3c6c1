package com.dravador.bsroynsla.common.bean

/**
 * Pairs a nullable integer star value with nullable tips text.
 */
data class Cancer(
    val star : Int?,
    val tips : String?
)
