package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

/** 车次：时刻、历时、各席别余票（"0" 无票，"有" 有票，或余票数）与最低票价 */
data class TicketListBean(
    val trainNo: String = "",
    val trainCode: String = "",
    val startStation: String = "",
    val endStation: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val totalTime: String = "",
    val fromStationNo: String = "",
    val toStationNo: String = "",
    val seatType: String = "",
    val minPrice: String = "",
    val shangwu: String = "0",
    val yideng: String = "0",
    val erdeng: String = "0",
    val ruanwo: String = "0",
    val yingwo: String = "0",
    val yingzuo: String = "0",
    val wuzuo: String = "0"
) : Parcelable {
    private fun fields() = listOf(
        trainNo, trainCode, startStation, endStation, startTime, endTime, totalTime, fromStationNo, toStationNo,
        seatType, minPrice, shangwu, yideng, erdeng, ruanwo, yingwo, yingzuo, wuzuo
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields().forEach { parcel.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TicketListBean> {
        override fun createFromParcel(parcel: Parcel): TicketListBean {
            val f = List(18) { parcel.readString().orEmpty() }
            return TicketListBean(
                f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14], f[15],
                f[16], f[17]
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TicketListBean>(size)
    }
}

/** 各席别票价（元），没有该席别时为空 */
data class PriceInfo(
    val A9: String? = null,
    val M: String? = null,
    val O: String? = null,
    val A6: String? = null,
    val A4: String? = null,
    val A3: String? = null,
    val A2: String? = null,
    val A1: String? = null,
    val WZ: String? = null
)

/** 详情页的一行：票价、席别、余票 */
data class PriceInfoList(val price: String, val name: String, val status: String)

/** 车站列表：首字母与按首字母分组的车站 */
data class SelectCityBean(val letterArr: List<String> = emptyList(), val letterData: List<LetterData> = emptyList())
