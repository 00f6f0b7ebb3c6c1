/*
 * Holds an index entry's title, level and description, each nullable.
 */
package com.dravador.bsroynsla.common.bean

data class Index(
    val desc: String?,
    val level: String?,
    val title: String?
)
