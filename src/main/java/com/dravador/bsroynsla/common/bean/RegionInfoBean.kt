/*
 * Bundles letter labels with grouped region lists for passing through a Parcel. writeToParcel
 * writes the strings as a string list, then a count followed by each RegionData inline. CREATOR
 * reverses that exact order, so the nested RegionData and RegionDataNameBean layouts must stay in
 * step with this one.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RegionInfoBean(
    val letterData: List<String>,
    val regionData: List<RegionData>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(letterData)
        out.writeInt(regionData.size)
        regionData.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegionInfoBean> {
            override fun createFromParcel(parcel: Parcel): RegionInfoBean {
                val letterData = parcel.createStringArrayList()!!
                // The count comes before the entries, matching writeToParcel, and bounds the loop;
                // an empty regionData writes 0 and nothing else is read.
                val size = parcel.readInt()
                val regionData = ArrayList<RegionData>(size)
                for (i in 0 until size) {
                    regionData.add(RegionData.CREATOR.createFromParcel(parcel))
                }
                return RegionInfoBean(letterData, regionData)
            }

            override fun newArray(size: Int): Array<RegionInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
