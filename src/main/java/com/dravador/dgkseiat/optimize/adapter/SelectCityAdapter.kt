/*
 * Renders one section per letter, made of a title and a nested vertical list of that letter's
 * cities. A tap on any city reports its code and name to the one listener registered through
 * setOnPosListener. If no listener is registered, the tap is ignored.
 */
package com.dravador.dgkseiat.optimize.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.bean.CityNameBean
import com.dravador.bsroynsla.common.bean.LetterData
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R
import com.dravador.dgkseiat.tab.adapter.CityItemAdapter

class SelectCityAdapter : MyBaseAdapter<LetterData>(R.layout.item_city_select) {
    private var mCityAdapter: CityItemAdapter? = null
    private var onListener: onClickListener? = null
    fun interface onClickListener {
        fun onClick(cityCode: String, cityName: String)
    }

    override fun convert(holder: BaseViewHolder, item: LetterData) {
        super.convert(holder, item)
        val mRecyclerView = holder.getView<RecyclerView>(R.id.ry_item)
        holder.setText(R.id.tv_title, item.letter)
        // The inner list refuses vertical scrolling, so only the outer list scrolls.
        mRecyclerView.setLayoutManager(object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false //禁止滑动
            }
        })
        // Every bind creates a new inner adapter, so mCityAdapter holds only the adapter of the
        // most recently bound section. The click handler reads from the adapter it is given, so it
        // still resolves the city in the section that was tapped.
        mCityAdapter = CityItemAdapter()
        mRecyclerView.setAdapter(mCityAdapter)
        mCityAdapter?.setList(item.list)
        mCityAdapter?.setOnItemClickListener { adapter, view, pos ->
            val bean: CityNameBean = adapter.data[pos] as CityNameBean
            onListener?.onClick(bean.cityCode, bean.cityName)
        }
    }

    /**
     * Registering a listener replaces any earlier one.
     */
    fun setOnPosListener(onClickListener: onClickListener) {
        onListener = onClickListener
    }

}
