package app.fonts

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFont

/** What a tap on a row of the fonts list reports. */
fun interface FontClickListener {
    fun onFontClick(item: ItemFont)
}
