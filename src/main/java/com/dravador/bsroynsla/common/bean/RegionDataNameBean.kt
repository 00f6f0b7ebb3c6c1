/*
 * Parcels one region entry as four consecutive fields: code, level, name and nameFirst. The
 * CREATOR reads them back by position, so both methods must keep the same order. RegionData writes
 * these entries inline into its own parcel, so changing this layout also shifts every field
 * RegionData reads afterward.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RegionDataNameBean(
    val code: String,
    val level: Int,
    val name: String,
    val nameFirst: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(level)
        out.writeString(name)
        out.writeString(nameFirst)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegionDataNameBean> {
            override fun createFromParcel(parcel: Parcel): RegionDataNameBean {
                return RegionDataNameBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RegionDataNameBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
