/*
 * Groups an ad source, ad type and ad id with an activity name and its rule text.
 */
package com.dravador.bsroynsla.common.bean

data class RedRainPreBean(
    val adFrom: Int,
    val adType: Int,
    val adId: String,
    val activityName: String,
    val rule: String
)
