/*
 * Describes a theme category; seeAllEnabled is mutable and is ignored by equals.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

data class ItemThemeCategory(
    val categoryID: String,
    val categoryName: String,
    val categoryPic: String,
    val themeColor: Int
){
    var seeAllEnabled = false
}
