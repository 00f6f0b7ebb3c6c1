package com.dravador.bsroynsla.common.bean

/**成语答题 */
data class IdiomQuestion(
    val activityName: String,
    val btnPic: String,
    val desc: String,
    val joinTimes: Int,
    val needJoinTimes: Int,
    val picUrl: String,
    val rewardAmount: String,
    val title: String
)
