/*
 * Holds the display data for one home tool entry as a mutable data class, and every field has a
 * default, so an entry can be created empty and filled in later.
 */
package com.dravador.dgkseiat.tab.adapter

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils

/**
 * toolType defaults to -1 while the other ints default to 0, and subTitleBuilder starts as an
 * empty span because nothing is appended before create().
 */
data class HomeToolsBean(
    var title: String = "",
    var subTitle: String = "",
    var iconId: Int = 0,
    var isUse: Boolean = false,
    var btnNoClear: String = "",
    var btnClear: String = "",
    var type: Int = 0,
    var toolType: Int = -1,
    var subTitleEnd: String = "",
    var tagStr: String = "",
    var showTag: Boolean = false,
    var tagIcon: Int = 0,
    var bgView: Int = 0,
    var bgBtn: Int = 0,
    var subTitleBuilder: SpannableStringBuilder =
        SpanUtils.with(null).create()
) {

}
