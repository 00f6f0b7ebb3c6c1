/*
 * Holds the display data for one optimize flow: titles and tip texts, icon resource ids for check,
 * success and optimize states, styled subtitles, background and button drawables, and string lists
 * for check items and results.
 */
package com.dravador.dgkseiat.optimize

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.dravador.bsroynsla.common.utils.kt.getLeftGradientDrawableR
import com.dravador.bsroynsla.common.utils.kt.getTopGradientDrawable

/**
 * Default drawables and the empty subtitle are built by helper calls each time an instance is
 * created without them. copy() reuses the same list objects, so changing a copy's mutable list
 * also changes the source's list.
 */
data class OptimizeResBean(
    val title: String = "",
    val tipString: String = "",
    val checkIcon: Int = 0,
    val checkIcon1: Int = 0,
    val checkSuccessIcon: Int = 0,
    val checkSuccessIcon1: Int = 0,

    val optimizeIcon: Int = 0,
    val optimizeIcon1: Int = 0,

    var subTitleBuilder: SpannableStringBuilder? = SpanUtils.with(null).create(),
    val bgIcon: Drawable = getTopGradientDrawable(
        "#FF3732F1", "#FF3732F1"
    ),
    val checkDataList: MutableList<String> = listOf<String>().toMutableList(),
    val optResultTop: MutableList<String> = mutableListOf<String>(),
    var optResultBottom: MutableList<String> = mutableListOf<String>(),
    var optBtnBg: Drawable = getLeftGradientDrawableR(
        "#FF51DA25",
        "#FF07BC03",
        30
    ),

    var optBtnTitle: String = "",
    var checkSuccessTop: String = "",
    var checkSuccessMid: String = "",
    var optStartLoad: String = "",
    var optSuccessColor: String = "#FFFFFF",
    val bgOptIcon: Drawable? = null,
    val tipOptString: String = "",

    val checkDataList1: List<SpannableStringBuilder> = listOf<SpannableStringBuilder>()
        .toMutableList(),

    val checkSuccessTopIcon: Int = 0,
)
