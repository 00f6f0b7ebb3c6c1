package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

/** 车站：电报码与名称 */
data class CityNameBean(val cityCode: String, val cityName: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CityNameBean> {
        override fun createFromParcel(parcel: Parcel) = CityNameBean(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CityNameBean>(size)
    }
}
