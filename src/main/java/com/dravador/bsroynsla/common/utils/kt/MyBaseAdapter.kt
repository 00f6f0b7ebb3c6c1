package com.dravador.bsroynsla.common.utils.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 列表适配器的基类 */
open class MyBaseAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: T) {}

    /** 混合类型的列表：其中每项均为 T */
    @Suppress("UNCHECKED_CAST")
    @JvmName("setAnyList")
    fun setList(list: MutableList<Any?>?) = setList(list as Collection<T>?)
}
