/*
 * Immutable data class holding one withdrawal row; the amount and validDay are kept as strings,
 * not numbers.
 */
package com.dravador.bsroynsla.common.bean

data class WithdrawalListBean(
    val withdrawRowId: Int,
    val withdrawAmount: String,
    val isTodayCanWithdraw: Boolean,
    val unlockStatus: Int,
    val validDay: String,
    val withdrawType: String,
    val desc:String
)
