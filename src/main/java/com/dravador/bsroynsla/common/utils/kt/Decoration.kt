package com.dravador.bsroynsla.common.utils.kt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object Decoration {
    /** 网格间距（dp）：列间 horizontal，行间 vertical */
    class GridDecoration(private val spanCount: Int, private val horizontal: Int, private val vertical: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            val h = horizontal.dp.toInt()
            outRect.left = column * h / spanCount
            outRect.right = h - (column + 1) * h / spanCount
            if (position >= spanCount) outRect.top = vertical.dp.toInt()
        }
    }
}
