/*
 * Describes a keyboard theme that Room stores as a row of themes_table keyed by its name and that
 * is passed between components as a Parcelable. The Parcel constructor and writeToParcel must list
 * the fields in the same order and with the same types, or values shift into the wrong fields.
 * Only constructor fields travel: themeSpecialKeysBgColor is not written, so a rebuilt theme has
 * it equal to its primary colour.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "themes_table")
data class ItemTheme constructor(
    @PrimaryKey
    val themeName: String,
    val imagePath: String? = null,
    val themeCategory: String,
    val themePic: String? = null,
    val themePrimaryColor: Int,
    val themeKeysBgColor: Int,
    val themeKeysTextColor: Int,
    val themeKeysBgStrokeColor: Int,
    var isThemeSelected: Boolean,
    val themeKeysPreview: String? = null,
    var isThemeUnlocked: Boolean,
    val themeKeysBgRoundPercent: Int = 2,
    val themeKeysBgOpacityPercent: Int = 100,
    val themeIsNeon: Boolean = false,
    val isSpecialKeysSameStyle: Boolean = false,
    val themeIsLavesh: Boolean = false
): Parcelable {
    /**
     * Mirrors writeToParcel: a null themeName or themeCategory throws on !!, while the other
     * strings may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0, // boolean
        parcel.readInt() != 0, // boolean
        parcel.readInt() != 0  // boolean


    ) {

    }

    /**
     * The background of the keyboard's special keys (shift, delete, enter, space, comma and dot)
     * and of the key preview; the theme's primary colour unless set.
     */
    var themeSpecialKeysBgColor: Int? = themePrimaryColor

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeName)
        parcel.writeString(imagePath)
        parcel.writeString(themeCategory)
        parcel.writeString(themePic)
        parcel.writeInt(themePrimaryColor)
        parcel.writeInt(themeKeysBgColor)
        parcel.writeInt(themeKeysTextColor)
        parcel.writeInt(themeKeysBgStrokeColor)
        // Booleans travel as ints, true as 1 and false as 0; reading treats any non-zero value as
        // true.
        parcel.writeInt(if (isThemeSelected) 1 else 0)
        parcel.writeString(themeKeysPreview)
        parcel.writeInt(if (isThemeUnlocked) 1 else 0)
        // The percents are written exactly as held; the defaults of 2 and 100 apply only when a
        // theme is built without them.
        parcel.writeInt(themeKeysBgRoundPercent)
        parcel.writeInt(themeKeysBgOpacityPercent)
        parcel.writeInt(if (themeIsNeon) 1 else 0) // boolean
        parcel.writeInt(if (isSpecialKeysSameStyle) 1 else 0) // boolean
        parcel.writeInt(if (themeIsLavesh) 1 else 0)  // boolean
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemTheme> {
        override fun createFromParcel(parcel: Parcel): ItemTheme {
            return ItemTheme(parcel)
        }

        override fun newArray(size: Int): Array<ItemTheme?> {
            return arrayOfNulls(size)
        }
    }
}
