/*
 * Carries one font entry through a Parcel: a name, a BaseFont and a sample text. writeToParcel and
 * the Parcel constructor handle these three fields in the same fixed order.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont

@Keep
data class ItemFont(
    val fontName: String,
    val font: BaseFont,
    val fontText: String
) : Parcelable {
    /**
     * Reads back in writeToParcel's order, so a null name, font or text makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(ItemFont::class.java.classLoader)!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontName)
        parcel.writeParcelable(font, flags)
        parcel.writeString(fontText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<ItemFont> {
        override fun createFromParcel(parcel: Parcel): ItemFont {
            return ItemFont(parcel)
        }

        override fun newArray(size: Int): Array<ItemFont?> {
            return arrayOfNulls(size)
        }
    }
}
