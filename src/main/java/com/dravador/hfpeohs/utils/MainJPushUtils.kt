/*
 * Defines push action codes and a stored registration ID; needPush returns false, and startJPush
 * ignores its type and returns the stored ID.
 */
package com.dravador.hfpeohs.utils

object MainJPushUtils {
    /**
     * 设置auth
     */
    const val SET_AUTH = 1

    /**
     * 初始化jPush
     */
    const val INIT_JPUSH = 2

    /**
     * 获取设备的唯一标识
     */
    const val GET_REGISTRATION_ID = 3

    private var registrationID = ""

    fun needPush():Boolean{
        return false
    }

    fun startJPush(type: Int = -1): String {
        return registrationID
    }
}
