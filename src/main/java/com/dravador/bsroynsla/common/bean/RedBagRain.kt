/*
 * Holds an activity's display texts, images, reward amount and two join counts as immutable
 * values.
 */
package com.dravador.bsroynsla.common.bean

data class RedBagRain(
    val activityName: String,
    val btnPic: String,
    val desc: String,
    val joinTimes: Int,
    val needJoinTimes: Int,
    val picUrl: String,
    val rewardAmount: String,
    val title: String
)
