package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

/** WiFi 优化页的预置数据：各优化项 */
data class WifiPreBean(
    val undefinedActivities: Map<String, DimensionBean> = emptyMap(),
    val wifiV2: Map<String, DimensionBean> = emptyMap()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (map in listOf(undefinedActivities, wifiV2)) {
            parcel.writeInt(map.size)
            map.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value.name)
                parcel.writeInt(if (value.isUsed) 1 else 0)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WifiPreBean> {
        private fun readMap(parcel: Parcel) = (0 until parcel.readInt()).associate {
            parcel.readString().orEmpty() to DimensionBean(parcel.readString().orEmpty(), parcel.readInt() == 1)
        }

        override fun createFromParcel(parcel: Parcel) = WifiPreBean(readMap(parcel), readMap(parcel))

        override fun newArray(size: Int) = arrayOfNulls<WifiPreBean>(size)
    }
}

/** 一个优化项：名称与是否已用过 */
data class DimensionBean(val name: String = "", val isUsed: Boolean = false)
