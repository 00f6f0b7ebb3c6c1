/*
 * Pairs a letter with its city name beans and makes them Parcelable. writeToParcel puts the letter
 * first and the list after it, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

data class LetterData(val letter: String, val list: List<CityNameBean>) : Parcelable {
    // The list is stored as its size followed by each bean
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { CityNameBean.CREATOR.createFromParcel(parcel) }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(letter)
        parcel.writeInt(list.size)
        for (bean in list) {
            // Each bean writes itself inline, so reading must consume exactly what each bean wrote
            // or the beans after it misalign.
            bean.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LetterData> {
            override fun createFromParcel(parcel: Parcel): LetterData {
                return LetterData(parcel)
            }

            override fun newArray(size: Int): Array<LetterData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
