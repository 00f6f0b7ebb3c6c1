/*
 * Carries one record of twenty-eight string values that can be passed between Android components
 * through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor. The
 * two lists must stay aligned: adding, removing or reordering a field in one place but not the
 * other shifts every later value into the wrong property.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a non-null String, so each value read back from a parcel must also be
 * non-null.
 */
data class YesterDayWea(
    val air: String,
    val cloudPct: String,
    val co: String,
    val date: String,
    val humidity: String,
    val moonIcon: String,
    val moonrise: String,
    val moonset: String,
    val no2: String,
    val o3: String,
    val pm10: String,
    val pm25: String,
    val precipPct: String,
    val pressure: String,
    val so2: String,
    val sunrise: String,
    val sunset: String,
    val tem_day: String,
    val tem_night: String,
    val uv: String,
    val visibility: String,
    val wea_day: String,
    val wea_day_img: String,
    val wea_night: String,
    val wea_night_img: String,
    val win: String,
    val win_meter: String,
    val win_speed: String

) : Parcelable {
    /**
     * The companion is named CREATOR because the Parcelable framework looks up a static field of
     * that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<YesterDayWea> {
        override fun createFromParcel(parcel: Parcel): YesterDayWea {
            // The reads are positional, so the nth readString fills the nth constructor parameter.
            // Each !! throws a NullPointerException if the parcel holds a null at that position.
            return YesterDayWea(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<YesterDayWea?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here is the read order expected by createFromParcel, so keep the two in
     * step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(air)
        parcel.writeString(cloudPct)
        parcel.writeString(co)
        parcel.writeString(date)
        parcel.writeString(humidity)
        parcel.writeString(moonIcon)
        parcel.writeString(moonrise)
        parcel.writeString(moonset)
        parcel.writeString(no2)
        parcel.writeString(o3)
        parcel.writeString(pm10)
        parcel.writeString(pm25)
        parcel.writeString(precipPct)
        parcel.writeString(pressure)
        parcel.writeString(so2)
        parcel.writeString(sunrise)
        parcel.writeString(sunset)
        parcel.writeString(tem_day)
        parcel.writeString(tem_night)
        parcel.writeString(uv)
        parcel.writeString(visibility)
        parcel.writeString(wea_day)
        parcel.writeString(wea_day_img)
        parcel.writeString(wea_night)
        parcel.writeString(wea_night_img)
        parcel.writeString(win)
        parcel.writeString(win_meter)
        parcel.writeString(win_speed)
    }


    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }
}
