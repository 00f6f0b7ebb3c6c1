package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

/** 汽车站 */
data class BusCityStationBean(val id: String, val name: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BusCityStationBean> {
        override fun createFromParcel(parcel: Parcel) = BusCityStationBean(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<BusCityStationBean>(size)
    }
}
