/*
 * Makes a list of trip entries passable through a Parcel. The list writes its size and then each
 * DayBean in order. Its CREATOR reads the count and rebuilds each entry through DayBean.CREATOR,
 * so both sides must keep the same field order.
 */
package com.dravador.dgkseiat.utils

import android.os.Parcel
import android.os.Parcelable

data class DayBeanList(var mutableList: MutableList<DayBean>) : Parcelable {
    override fun describeContents(): Int = 0
    data class DayBean(
        val id: Long,
        val name: String,
        val date: String,
        val time: String,
        val startCity: String,
        val endCity: String
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Field order is id, then the five strings, and createFromParcel reads them back in
         * exactly this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeLong(id)
            writeString(name)
            writeString(date)
            writeString(time)
            writeString(startCity)
            writeString(endCity)
        }

        companion object CREATOR : Parcelable.Creator<DayBean> {
            override fun createFromParcel(parcel: Parcel) = DayBean(
                parcel.run { readLong() },
                parcel.run { readString()!! },
                parcel.run { readString()!! },
                parcel.run { readString()!! },
                parcel.run { readString()!! },
                parcel.run { readString()!! }
            )

            override fun newArray(size: Int) = arrayOfNulls<DayBean>(size)
        }
    }


    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        val mutableList = mutableList
        writeInt(mutableList.size)
        for (i: DayBean in mutableList) {
            i.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DayBeanList> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            val mutableList: MutableList<DayBean> = ArrayList()
            mutableList.run {
                // readInt runs once, when the range is built, so a count of 2 reads two entries of
                // one long and five strings each.
                for (i in 0 until readInt()) {
                    add(DayBean.createFromParcel(parcel))
                }
            }
            return@run DayBeanList(mutableList)
        }

        override fun newArray(size: Int) = arrayOfNulls<DayBeanList>(size)
    }
}
