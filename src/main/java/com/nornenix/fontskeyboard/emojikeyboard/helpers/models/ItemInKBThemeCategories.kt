/*
 * Groups a list of themes under one category name.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

data class ItemInKBThemeCategories (
    val category: String,
    val inKBThemesList: ArrayList<ItemTheme>
)
