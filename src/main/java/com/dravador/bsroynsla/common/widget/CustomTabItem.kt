package com.dravador.bsroynsla.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** 底部导航的一项：选中时文字变为主题色 */
class CustomTabItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child is TextView) child.setTextColor(Color.parseColor(if (selected) "#3C7BFF" else "#999999"))
        }
    }
}
