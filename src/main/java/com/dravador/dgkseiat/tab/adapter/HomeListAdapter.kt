/*
 * Shows each search entry as its start and end city joined by a dash.
 */
package com.dravador.dgkseiat.tab.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R
import com.dravador.dgkseiat.utils.SearchBeanList

class HomeListAdapter : MyBaseAdapter<SearchBeanList.SearchBean>(R.layout.adapter_home_list) {


    private var curPos = 0

    override fun convert(holder: BaseViewHolder, item: SearchBeanList.SearchBean) {
        holder.setText(R.id.tv_name, "${item.startCity}-${item.endCity}")
    }

    /**
     * Stores the chosen position and calls notifyDataSetChanged, so every bound row is redrawn,
     * not only the old and new rows.
     */
    fun setCurPos(pos: Int) {
        curPos = pos
        notifyDataSetChanged()
    }

}
