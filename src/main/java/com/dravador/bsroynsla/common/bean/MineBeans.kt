package com.dravador.bsroynsla.common.bean

/** 用户基本信息 */
data class BaseInfo(val uid: String = "", val isBindWx: Boolean = false)

/** 金币流水 */
data class CoinLogData(val title: String = "", val coin: Int = 0, val time: String = "")

/** 金币提现信息 */
data class CoinWithdrawData(val coin: Int = 0, val amount: String = "")

/** 活动奖励记录 */
data class RewardLog(val title: String = "", val reward: String = "", val time: String = "")

data class HundredRewardLogData(val logs: List<RewardLog> = emptyList())

/** 签到信息 */
data class SignPreData(val signDays: Int = 0, val isSignToday: Boolean = false)

/** 领取奖励的结果 */
data class GetRewardBean(val coin: Int = 0, val amount: String = "")
