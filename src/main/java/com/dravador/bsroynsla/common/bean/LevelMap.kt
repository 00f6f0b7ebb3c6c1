/*
 * Carries a level's number, name, salary and a mutable isGetToday flag, and makes them Parcelable;
 * the Parcel constructor reads the fields in the exact order writeToParcel writes them.
 */
package com.dravador.bsroynsla.common.bean

import android.os.Parcel
import android.os.Parcelable

data class LevelMap(
    var isGetToday: Boolean,
    val level: Int,
    val name: String,
    val salary: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes in as an int, 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isGetToday) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(salary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LevelMap> {
            override fun createFromParcel(parcel: Parcel): LevelMap {
                return LevelMap(parcel)
            }

            override fun newArray(size: Int): Array<LevelMap?> {
                return arrayOfNulls(size)
            }
        }
    }

}
