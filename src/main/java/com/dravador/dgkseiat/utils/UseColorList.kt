/*
 * Parcels a list of picture entries, each a type, a color and a byte array, together with the
 * current type, color and picture. writeToParcel writes the list count, then each UsePic, then the
 * three current fields. createFromParcel reads them back in that same order, so any change to one
 * side needs the matching change on the other.
 */
package com.dravador.dgkseiat.utils

import android.os.Parcel
import android.os.Parcelable

data class UseColorList(var mutableList: MutableList<UsePic>,var nowType:Int,var nowColor:Int,var nowPic:ByteArray) :
    Parcelable {
    /**
     * As a data class, equals and hashCode compare the ByteArray by reference, not by content.
     */
    data class UsePic(val type : Int, var color: Int, val pic:ByteArray) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(type)
                writeInt(color)
                writeByteArray(pic)
            }
        }
        companion object CREATOR : Parcelable.Creator<UsePic> {
            override fun createFromParcel(parcel: Parcel): UsePic {
                // createByteArray reads the length-prefixed array that writeByteArray wrote; `!!`
                // throws if it was written as null.
                return UsePic(parcel.readInt(),parcel.readInt(),parcel.createByteArray()!!)
            }

            override fun newArray(size: Int): Array<UsePic?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The count goes first so the reader knows how many UsePic records to consume.
            writeInt(mutableList.size)
            mutableList.forEach {
                it.writeToParcel(this, flags)

            }

            // The current fields come after the list, so the reader must consume every list item
            // before it reads them.
            writeInt(nowType)
            writeInt(nowColor)
            writeByteArray(nowPic)
        }
    }

    companion object CREATOR : Parcelable.Creator<UseColorList> {
        override fun createFromParcel(parcel: Parcel): UseColorList {
            val size = parcel.readInt()
            val insideList = ArrayList<UsePic>(size)
            (0..<size).forEach { _ ->
                insideList.add(UsePic.createFromParcel(parcel))
            }
            val nowType = parcel.readInt()
            val nowColor = parcel.readInt()
            val nowPic = parcel.createByteArray()
            // `!!` throws if the current picture was parcelled as null.
            return UseColorList(insideList,nowType,nowColor,nowPic!!)
        }

        override fun newArray(size: Int): Array<UseColorList?> {
            return arrayOfNulls(size)
        }
    }


}
