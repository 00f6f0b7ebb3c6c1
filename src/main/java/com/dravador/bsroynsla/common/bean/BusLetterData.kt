/*
 * Groups bus stations under an id, name and first letter and sends the group through an Android
 * Parcel as three strings, then the station count, then each station via its own writeToParcel.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

data class BusLetterData(
    val id: String,
    val name: String,
    val firstLetter: String,
    val stationArr: List<BusCityStationBean>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BusLetterData> {
        /**
         * Reads back in write order; the count read sizes the list, and each element is parsed
         * from the same parcel in sequence.
         */
        override fun createFromParcel(parcel: Parcel) = BusLetterData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            MutableList(parcel.readInt())
            {
                BusCityStationBean.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<BusLetterData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstLetter)
        parcel.writeInt(stationArr.size)

        for (station in stationArr) {
            station.writeToParcel(
                parcel,
                flags
            )
        }
    }
}
