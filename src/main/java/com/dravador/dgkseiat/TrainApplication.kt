package com.dravador.dgkseiat

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.tencent.mmkv.MMKV

/** 应用入口：本地存储与页面路由在首个页面前就绪 */
class TrainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        registerRouteTables()
        ARouter.init(this)
    }

    /**
     * ARouter 从其路由缓存读取路由表（版本未变时不扫描 dex）：把本应用的路由表类名写入该缓存。
     */
    private fun registerRouteTables() {
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROUTE_TABLES.map { "${Consts.ROUTE_ROOT_PAKCAGE}.$it" }.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
    }

    companion object {
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi",
            "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$common_module",
            "ARouter\$\$Root\$\$home_module",
            "ARouter\$\$Root\$\$new_one_ticket_module",
            "ARouter\$\$Providers\$\$common_module",
            "ARouter\$\$Providers\$\$new_one_ticket_module"
        )
    }
}
