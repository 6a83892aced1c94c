package com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The theme pictures' binding adapters. Theme backgrounds, keys previews and category pictures are
 * drawables looked up by name; a name with no drawable clears the image.
 */
object ThemeImageBindingAdapter {
    /** A theme's background picture (ItemTheme.themePic). */
    @JvmStatic
    fun setThemePic(view: ImageView, name: String?) = setDrawableByName(view, name)

    /** A theme's keys preview picture (ItemTheme.themeKeysPreview). */
    @JvmStatic
    fun setThemeKeysPreview(view: ImageView, name: String?) = setDrawableByName(view, name)

    /** A custom theme's picture: an image file on the device. */
    @JvmStatic
    fun setImageFile(view: ImageView, file: File) {
        Glide.with(view).load(file).into(view)
    }

    private fun setDrawableByName(view: ImageView, name: String?) {
        val id = if (name.isNullOrEmpty()) 0
        else view.resources.getIdentifier(name, "drawable", view.context.packageName)
        view.setImageResource(id)
    }
}
