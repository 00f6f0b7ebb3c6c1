package com.dravador.bsroynsla.common.utils.kt

import com.alibaba.android.arouter.launcher.ARouter
import com.dravador.bsroynsla.common.utils.HttpHeaderUtils

/** 协议与说明页（由接口服务提供） */
val PRIVACY_AGREEMENT_URL get() = HttpHeaderUtils.baseUrl + "h5/privacy"
val USER_AGREEMENT_URL get() = HttpHeaderUtils.baseUrl + "h5/agreement"
val FEED_BACK get() = HttpHeaderUtils.baseUrl + "h5/feedback"
val THIRD_SDK_LIST get() = HttpHeaderUtils.baseUrl + "h5/sdk"
val USER_INFO_AGREEMENT get() = HttpHeaderUtils.baseUrl + "h5/userinfo"
val PERMISSION_LIST get() = HttpHeaderUtils.baseUrl + "h5/permission"

/** 页面跳转（ARouter 路由） */
object MyActivityUtils {
    fun toHomeSplashActivity(jump: Int = -1) {
        ARouter.getInstance().build("/home/SplashActivity").withInt("jump", jump).navigation()
    }

    fun toAuditMainActivity(position: Int) {
        ARouter.getInstance().build("/newTicket1/MainActivity").withInt("position", position).navigation()
    }

    fun toAuditAboutUsActivity() {
        ARouter.getInstance().build("/audit/AboutUsActivity").navigation()
    }

    fun toTaskMyPrivacySettingActivity() {
        ARouter.getInstance().build("/newTicket1/MyPrivacySettingActivity").navigation()
    }

    fun startBaseWebViewActivity(title: String, url: String, showTitle: Boolean) {
        ARouter.getInstance().build("/base/BaseWebViewActivity")
            .withString("title", title)
            .withString("url", url)
            .withBoolean("showTitle", showTitle)
            .navigation()
    }
}
