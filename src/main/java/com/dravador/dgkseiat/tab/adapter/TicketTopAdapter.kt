/*
 * Renders a strip of date tabs and highlights the one at curPos. The first three rows take their
 * title from their position and later rows from the item's title. setCurPos moves the highlight
 * and rebinds every row.
 */
package com.dravador.dgkseiat.tab.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.bsroynsla.common.utils.kt.parseColor
import com.dravador.dgkseiat.R

class TicketTopAdapter : MyBaseAdapter<HomeToolsBean>(R.layout.item_ticket_top) {
    private var curPos = 0
    override fun convert(holder: BaseViewHolder, item: HomeToolsBean) {
        // Labels go by layout position, not by item data, so rows 0, 1 and 2 always read 今天, 明天
        // and 后天 whatever their item holds.
        if (holder.layoutPosition == 0) {
            holder.setText(R.id.tv_title, "今天")
        } else if (holder.layoutPosition == 1) {
            holder.setText(R.id.tv_title, "明天")
        } else if (holder.layoutPosition == 2) {
            holder.setText(R.id.tv_title, "后天")
        } else {
            holder.setText(R.id.tv_title, DateUtils.getDayOfWeekZj(item.title))
        }
        holder.setText(R.id.tv_date, item.subTitle)
        if (curPos == holder.layoutPosition) {
            holder.setTextColor(R.id.tv_date, "#333333".parseColor())
            holder.setTextColor(R.id.tv_title, "#333333".parseColor())
            holder.setBackgroundResource(R.id.view_bg, R.drawable.white_7_bg)
        } else {
            holder.setTextColor(R.id.tv_date, "#ccffffff".parseColor())
            holder.setTextColor(R.id.tv_title, "#ccffffff".parseColor())
            holder.setBackgroundResource(R.id.view_bg, R.drawable.shape_top_time_bg)
        }
    }

    fun setCurPos(pos: Int) {
        // notifyDataSetChanged rebinds all rows, so moving from 0 to 3 both restores row 0 to the
        // unselected look and highlights row 3.
        curPos = pos
        notifyDataSetChanged()
    }

}
