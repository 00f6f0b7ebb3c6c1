/*
 * Binds each AppBean to an item_app_manager row. The icon comes from its resource id, the name
 * becomes the title, and FormatUtil formats the size for the subtitle.
 */
package com.dravador.dgkseiat.tab.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R
import com.dravador.dgkseiat.utils.FormatUtil

class AppManagerAdapter : MyBaseAdapter<AppBean>(R.layout.item_app_manager) {
    override fun convert(holder: BaseViewHolder, item: AppBean) {
        holder.setImageResource(R.id.icon_image, item.iconId)
            .setText(R.id.title_label, item.name)
            .setText(R.id.sub_title_label, FormatUtil.formatFileSize(item.mSize).toString())
    }
}
