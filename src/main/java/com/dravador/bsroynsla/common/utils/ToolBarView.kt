package com.dravador.bsroynsla.common.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dravador.bsroynsla.R

/** 页面标题栏：返回键与标题（标题取自布局的 android:text） */
class ToolBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val back = ImageView(context).apply {
        setImageResource(R.drawable.ic_back)
        contentDescription = "返回"
    }
    private val backWord = TextView(context).apply {
        text = "返回"
        setTextColor(Color.WHITE)
        textSize = 12f
        gravity = Gravity.CENTER
    }
    private val title = TextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        textSize = 18f
        gravity = Gravity.CENTER
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(FrameLayout(context).apply {
            setPadding(size / 6, size / 4, size / 6, size / 4)
            addView(back, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(backWord, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }, LayoutParams(size, size))
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(android.view.View(context), LayoutParams(size, size))
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { getText(0)?.let { title.text = it }; recycle() }
    }

    fun setLeftClick(block: () -> Unit) {
        back.setOnClickListener { block() }
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
