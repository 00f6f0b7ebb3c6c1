/*
 * Binds a list of DayBean entries to rows that either show a day count relative to a target date
 * or hold a feed ad. convert picks the row kind from the item's name, fills the count text from
 * the value DateUtils returns for the date, and marks the row at curPos as selected. Callers move
 * the selection through setCurPos, which redraws both the new row and the old one. Ad rows are
 * filled by FeedAdUtils using the activity given to the constructor.
 */
package com.dravador.dgkseiat.tab.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R
import com.dravador.dgkseiat.utils.DayBeanList

@SuppressLint("SetTextI18n")
class SelectDayAdapter(feedAdUtils: FeedAdUtils,activity: Activity) :
    MyBaseAdapter<DayBeanList.DayBean>(R.layout.item_select_day) {
    private var mFeedAdUtils= feedAdUtils
    private var mActivity= activity

    /**
     * Starts at -1, so no row shows as selected until setCurPos is called.
     */
    private var curPos = -1
    override fun convert(holder: BaseViewHolder, item: DayBeanList.DayBean) {
        // Ad rows hide the date view and show the ad container, and every other row does the
        // reverse, so a reused view is reset whichever kind it held before.
        if(item.name=="信息流广告"){
            holder.setGone(R.id.bg_view,true).setGone(R.id.fl_ad_container,false)
            showFeedAd(holder.getView(R.id.fl_ad_container))
        }else{
            holder.setGone(R.id.bg_view,false).setGone(R.id.fl_ad_container,true)
            // The date gets a midnight time appended. The sign of the result picks the text:
            // positive gives remaining days, zero gives today, and negative gives the absolute
            // value as days passed, so -3 shows "3天".
            val day = DateUtils.getDateByString(item.date + " 00:00:00")

            if(day.toInt() >0){
                holder.setText(R.id.tv_des,"还剩")
                    .setText(R.id.tv_sy, "${day}天")
            }else if(day.toInt() ==0){
                holder.setText(R.id.tv_des,"就是")
                    .setText(R.id.tv_sy, "今天")
            }else{
                holder.setText(R.id.tv_des,"已过")
                    .setText(R.id.tv_sy, "${Math.abs(day)}天")
            }
            holder.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_date,"目标日："+item.date)

            // Compares against layoutPosition, so the selection follows the row's current position
            // in the layout.
            if(holder.layoutPosition==curPos){
                holder.setImageResource(R.id.iv_select,R.drawable.contain_red)
            }else{
                holder.setImageResource(R.id.iv_select,R.drawable.contain)
            }
        }
    }

    /**
     * Notifies both positions so the previously selected row is redrawn with the plain icon and
     * the new one with the red icon.
     */
    fun setCurPos(pos: Int, old: Int) {
        curPos = pos
        this.notifyItemChanged(pos)
        this.notifyItemChanged(old)
    }
    private fun showFeedAd(flAdContainer: FrameLayout) {
        mFeedAdUtils.showOtherSimpleFeed(mActivity,flAdContainer,"wifiThirdTab")
    }
}
