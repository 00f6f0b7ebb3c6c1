/*
 * Binds each PriceInfoList entry into a ticket price row: the price with every ¥ sign removed, the
 * name followed by a colon, and the status text tinted by availability.
 */
package com.dravador.dgkseiat.tab.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.bean.PriceInfoList
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R

class TicketDetailAdapter : MyBaseAdapter<PriceInfoList>(R.layout.item_ticket_detail) {
    override fun convert(holder: BaseViewHolder, item: PriceInfoList) {
        holder.setText(R.id.tv_price, item.price.replace("¥", ""))
            .setText(R.id.tv_name, "${item.name}:")
            .setText(R.id.tv_num, item.status)
            .setTextColor(R.id.tv_num, Color.parseColor(if (item.status != "无票") "#34C759" else "#AAAAAA"))
    }
}
