/*
 * Lists index letters and highlights one row: the row whose layout position equals
 * currentPosition. setCurrentPosition moves the highlight and rebinds every row, so the old row
 * loses its style and the new row gains it.
 */
package com.dravador.dgkseiat.optimize.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R

class LetterCityAdapter : MyBaseAdapter<String>(R.layout.item_city_letter) {
    private var currentPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        // Both branches set the background and the text color. Rows are recycled, so any styling
        // left unset would carry over from a previous binding.
        if (currentPosition == holder.layoutPosition) {
            holder.setBackgroundResource(
                R.id.item_car_letter_tv,
                R.drawable.bg_city_letter
            )
            holder.setTextColor(
                R.id.item_car_letter_tv,
                Color.parseColor("#ffffff")
            )
        } else {
            holder.setBackgroundResource(
                R.id.item_car_letter_tv,
                R.color.app_color_transparent
            )
            holder.setTextColor(
                R.id.item_car_letter_tv,
                Color.parseColor("#999999")
            )
        }
        holder.setText(R.id.item_car_letter_tv, item)
    }

    /**
     * The position is not range checked, so an out-of-range value leaves no row highlighted.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }
}
