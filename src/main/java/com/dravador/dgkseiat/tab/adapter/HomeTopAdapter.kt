/*
 * Builds one styled text from a list of string pieces, colouring each piece according to a marker
 * word found inside it.
 */
package com.dravador.dgkseiat.tab.adapter

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.dravador.bsroynsla.common.utils.kt.parseColor

/**
 * Pieces are appended in list order. A piece with a marker has every copy of that marker removed
 * and gets that marker's colour, and a piece with no marker is appended unstyled. Only the first
 * matching marker in the if-chain counts, so a piece holding both "color-red" and "color-green"
 * keeps "color-green" in its text. An empty list gives an empty result.
 */
private fun getStrWithColor(string: MutableList<String>,isMobileOptimize:Boolean):SpannableStringBuilder{
    val spanUtils = SpanUtils.with(null)
    string.forEach {
        if(it.contains("color-red")){
            // isMobileOptimize only changes the colour of red-marked pieces. For example,
            // "5color-red" becomes "5" in #2A2A2A instead of #FF2E00.
            if(isMobileOptimize){
                spanUtils.append(it.replace("color-red","")).setForegroundColor( parseColor("#2A2A2A"))
            }else{
                spanUtils.append(it.replace("color-red","")).setForegroundColor(parseColor("#FF2E00"))
            }

        }else  if(it.contains("color-white")){
            spanUtils.append(it.replace("color-white","")).setForegroundColor( parseColor("#ffffff"))
        }else  if(it.contains("color-green")){
            spanUtils.append(it.replace("color-green","")).setForegroundColor( parseColor("#FF00A711"))
        }else  if(it.contains("color-orange")){
            spanUtils.append(it.replace("color-orange","")).setForegroundColor( parseColor("#FFDC4D"))
        }else  if(it.contains("color-black")){
            spanUtils.append(it.replace("color-black","")).setForegroundColor( parseColor("#242C3F"))
        } else{
            spanUtils.append(it)
        }
    }
    return spanUtils.create()
}
