/*
 * Binds each HomeToolsBean to an item_home_tone row, setting its icon and its title and subtitle
 * text.
 */
package com.dravador.dgkseiat.tab.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R

class HomeOneAdapter : MyBaseAdapter<HomeToolsBean>(R.layout.item_home_tone) {
    override fun convert(holder: BaseViewHolder, item: HomeToolsBean) {
        // The icon is set as the view's background, so the drawable is stretched to fill the
        // view's bounds.
        holder.setBackgroundResource(R.id.iv_pic, item.iconId)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_des, item.subTitle)
    }
}
