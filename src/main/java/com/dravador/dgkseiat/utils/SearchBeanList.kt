/*
 * Lets a mutable list of search records, each an id plus four strings, be passed between Android
 * components through a Parcel. The outer writeToParcel writes an item count and then hands each
 * SearchBean to its own writeToParcel. The outer CREATOR reads that count and rebuilds each item
 * with SearchBean.createFromParcel. Both sides depend on the same field order.
 */
package com.dravador.dgkseiat.utils

import android.os.Parcel
import android.os.Parcelable

data class SearchBeanList(var mutableList: MutableList<SearchBean>) : Parcelable {

    data class SearchBean(val id:Long, val fromStation:String, val toStation:String, val startCity: String, val endCity: String) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeLong(id)
                writeString(fromStation)
                writeString(toStation)
                writeString(startCity)
                writeString(endCity)
            }

        }

        companion object CREATOR : Parcelable.Creator<SearchBean> {
            override fun createFromParcel(parcel: Parcel): SearchBean {
                // Reads the fields in the exact order writeToParcel wrote them: the long first,
                // then the four strings; any `!!` throws if a string comes back null.
                return SearchBean(parcel.readLong(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)

            }

            override fun newArray(size: Int): Array<SearchBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The leading count tells createFromParcel how many items follow; an empty list writes
            // only 0.
            writeInt(mutableList.size)
            mutableList.forEach {
                it.writeToParcel(this, flags)

            }
        }

    }

    companion object CREATOR : Parcelable.Creator<SearchBeanList> {
        override fun createFromParcel(parcel: Parcel): SearchBeanList {
            val size = parcel.readInt()
            // Items follow one another with no separators, so each SearchBean must read back
            // exactly what it wrote, or every later item shifts.
            val insideList = ArrayList<SearchBean>(size)
            (0..<size).forEach { _ ->
                insideList.add(SearchBean.createFromParcel(parcel))
            }
            return SearchBeanList(insideList)
        }

        override fun newArray(size: Int): Array<SearchBeanList?> {
            return arrayOfNulls(size)
        }
    }


}
