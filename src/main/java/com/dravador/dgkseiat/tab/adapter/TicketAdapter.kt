/*
 * Binds a train ticket entry to a row showing times, stations, train code, duration and starting
 * price, plus up to four seat slots. Prices for six seat classes are collected in a fixed order,
 * skipping any whose value is the string "0". The first three collected classes fill slots 1, 3
 * and 4. Slot 2 always shows wuzuo. Each shown value becomes a no-ticket label for "0", a
 * has-ticket label for "有", and otherwise the raw value.
 */
package com.dravador.dgkseiat.tab.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.bean.PriceInfoList
import com.dravador.bsroynsla.common.bean.TicketListBean
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R

class TicketAdapter : MyBaseAdapter<TicketListBean>(R.layout.item_ticket) {
    override fun convert(holder: BaseViewHolder, item: TicketListBean) {
        // convert only ever makes slot views visible and never hides them. Turning recycling off
        // keeps a reused view from showing slots left over from an earlier item.
        holder.setIsRecyclable(false)

        holder.setText(R.id.tv_start_time,item.startTime)
            .setText(R.id.tv_start_city,item.startStation)
            .setText(R.id.tv_name,item.trainCode)
            .setText(R.id.tv_time,item.totalTime)
            .setText(R.id.tv_end_time,item.endTime)
            .setText(R.id.tv_end_city,item.endStation)
            .setText(R.id.tv_price,"¥${item.minPrice}起")
        // The order of these checks sets the slot order. For example, if only yingwo and erdeng
        // are non-"0", slot 1 gets yingwo, slot 3 gets erdeng, and slot 4 stays as the layout
        // defines it.
        val seatPrices=ArrayList<PriceInfoList>()
        if(item.ruanwo!="0"){
            seatPrices.add( PriceInfoList(item.ruanwo,"软卧:",""))
        }
        if(item.yingwo!="0"){
            seatPrices.add( PriceInfoList(item.yingwo,"硬卧:",""))
        }
        if(item.yingzuo!="0"){
            seatPrices.add( PriceInfoList(item.yingzuo,"硬座:",""))
        }
        if(item.erdeng!="0"){
            seatPrices.add( PriceInfoList(item.erdeng,"二等座:",""))
        }
        if(item.yideng!="0"){
            seatPrices.add( PriceInfoList(item.yideng,"一等座:",""))
        }
        if(item.shangwu!="0"){
            seatPrices.add( PriceInfoList(item.shangwu,"商务座:",""))
        }
       // Slot 1 is shown only when at least one class was collected.
       if(seatPrices.size>0){
           holder.setGone(R.id.ll_ticket1,false)
               .setText(R.id.ticket_type1,seatPrices[0].name)
               .setText(R.id.tv_ticket_type1,if (seatPrices[0].price == "0") "无票" else if(seatPrices[0].price=="有") "有票" else seatPrices[0].price)
       }

        holder.setGone(R.id.ll_ticket2,false)
            .setText(R.id.ticket_num2,if (item.wuzuo == "0") "无票" else if(item.wuzuo=="有") "有票" else item.wuzuo)
            .setTextColor( R.id.ticket_num2,Color.parseColor(if (item.wuzuo != "0") "#34C759" else "#AAAAAA"))

        // Slots 3 and 4 take the second and third collected classes. A fourth or later class, such
        // as shangwu when all six are non-"0", is never shown.
        if(seatPrices.size>1){
            holder.setGone(R.id.ll_ticket3,false)
                .setText(R.id.ticket_type3,seatPrices[1].name)
                .setText(R.id.tv_ticket_type3,if (seatPrices[1].price == "0") "无票" else if(seatPrices[1].price=="有") "有票" else seatPrices[1].price)
        }
        if(seatPrices.size>2){
            holder.setGone(R.id.ll_ticket4,false)
                .setText(R.id.ticket_type4,seatPrices[2].name)
                .setText(R.id.tv_ticket_type4,if (seatPrices[2].price == "0") "无票" else if(seatPrices[2].price=="有") "有票" else seatPrices[2].price)
        }
    }
}
