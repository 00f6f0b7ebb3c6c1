/*
 * Holds one bus ticket listing (route, times, prices, fee, stock and bus type, all as strings) and
 * copies it through an Android Parcel field by field.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

data class BusTicketListBean(
    //出发城市
    val fromCity: String,
    //目的地城市
    val toCity: String,
    //出发站点
    val fromStation: String,
    //目的地站点
    val toStation: String,
    //车次发车时间
    val fromTime: String,
    //全程耗时
    val costTime: String,
    //车次售卖价格
    val ticketSalePrice: String,
    //车次标签价格(原价)
    val ticketOriginalPrice: String,
    //服务费
    val serviceFee: String,
    //车票库存张数
    val ticketStock: String,
    //班次类型
    val busType: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BusTicketListBean> {
        override fun createFromParcel(parcel: Parcel): BusTicketListBean {
            // Reads must follow exactly the order writeToParcel uses; because every field is a
            // String, swapping two would silently fill the wrong properties, and any null read
            // fails on !!.
            return BusTicketListBean(
                parcel.readString()!!,  /* fromCity */
                parcel.readString()!!,  /* toCity */
                parcel.readString()!!,  /* fromStation */
                parcel.readString()!!,  /* toStation */
                parcel.readString()!!,  /* fromTime */
                parcel.readString()!!,  /* costTime */
                parcel.readString()!!,  /* ticketSalePrice */
                parcel.readString()!!,  /* ticketOriginalPrice */
                parcel.readString()!!,  /* serviceFee */
                parcel.readString()!!,  /* ticketStock */
                parcel.readString()!!   /* busType */
            )
        }

        /**
         * Android uses this to allocate typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<BusTicketListBean>(size)
    }

    override fun describeContents() = 0

    /**
     * Writes the eleven strings in constructor order; a new field must go at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromCity)
        parcel.writeString(toCity)
        parcel.writeString(fromStation)
        parcel.writeString(toStation)
        parcel.writeString(fromTime)
        parcel.writeString(costTime)
        parcel.writeString(ticketSalePrice)
        parcel.writeString(ticketOriginalPrice)
        parcel.writeString(serviceFee)
        parcel.writeString(ticketStock)
        parcel.writeString(busType)
    }
}
