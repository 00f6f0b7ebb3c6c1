/*
 * Groups city, cityid, a LifeData payload and update_time; every field may be null.
 */
package com.dravador.bsroynsla.common.bean

data class Life(
    val city: String?,
    val cityid: String?,
    val data: LifeData?,
    val update_time: String?
)
