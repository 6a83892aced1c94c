/*
 * Wraps one image path so that it can travel in a Parcel as a single string.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

import android.os.Parcel
import android.os.Parcelable

data class ItemImage(
    val imagePath: String
): Parcelable {
    /**
     * A null string in the parcel makes !! throw, so a rebuilt item always has a non-null path.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemImage> {
        override fun createFromParcel(parcel: Parcel): ItemImage {
            return ItemImage(parcel)
        }

        override fun newArray(size: Int): Array<ItemImage?> {
            return arrayOfNulls(size)
        }
    }
}
