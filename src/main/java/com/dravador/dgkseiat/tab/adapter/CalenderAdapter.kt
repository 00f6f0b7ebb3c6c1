/*
 * Binds day entries to item_calender rows, where an entry named addNew gets a different layout
 * from ordinary entries.
 */
package com.dravador.dgkseiat.tab.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R
import com.dravador.dgkseiat.utils.DayBeanList

class CalenderAdapter : MyBaseAdapter<DayBeanList.DayBean>(R.layout.item_calender) {
    override fun convert(holder: BaseViewHolder, item: DayBeanList.DayBean) {
        // For addNew, ll_one is hidden and ll_two is shown. Any other name hides ll_two and fills
        // in the name, the time and a route: startCity A and endCity B show as A-B.
        if (item.name == "addNew") {
            holder.setGone(R.id.ll_one, true)
                .setGone(R.id.ll_two, false)
        } else {
            holder.setGone(R.id.ll_one, false)
                .setGone(R.id.ll_two, true)
            holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_city, "${item.startCity}-${item.endCity}")
        }
    }
}
