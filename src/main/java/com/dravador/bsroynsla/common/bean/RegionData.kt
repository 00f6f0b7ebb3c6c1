/*
 * Carries a named list of region entries across Android Parcels using hand-written Parcelable
 * code. writeToParcel emits the list size, then each entry through RegionDataNameBean's own
 * writer, then nameFirst. CREATOR reads the fields back in that same order.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RegionData(
    val list: List<RegionDataNameBean>,
    val nameFirst: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first because the entries are written inline rather than as a typed list,
        // so the reader needs the count to know how many to consume.
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
        out.writeString(nameFirst)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegionData> {
            override fun createFromParcel(parcel: Parcel): RegionData {
                // This read must come first, because it sets how many times the loop below calls
                // the nested CREATOR; an empty list reads 0 and adds nothing.
                val size = parcel.readInt()
                val list = ArrayList<RegionDataNameBean>(size)
                for (i in 0 until size) {
                    list.add(RegionDataNameBean.CREATOR.createFromParcel(parcel))
                }
                val nameFirst = parcel.readString()!!
                return RegionData(list, nameFirst)
            }

            override fun newArray(size: Int): Array<RegionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
