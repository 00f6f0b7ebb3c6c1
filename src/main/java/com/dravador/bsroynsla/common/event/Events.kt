package com.dravador.bsroynsla.common.event

/** 同意隐私协议 */
class AgreePrivacyEvent

/** 取消更新 */
class CancelUpdateEvent

/** 日程有增改 */
class RefreshDayEvent

/** 穿山甲初始化结果 */
class TTInitCallBackEvent(val success: Boolean, val costTime: Long)

/** 微信登录回调 */
class WXLoginEvent(val code: String)
