package com.dravador.bsroynsla.common.bean

/** 接口的统一返回：code 为 200 时 data 有效 */
class BaseResponse<T>(val code: Int = 0, val msg: String? = null, private val data: T? = null) {
    fun getData(): T = data as T
}
