/*
 * Holds a folder's name, path and size as one value.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

data class ItemFolder(
    val folderName: String,
    val folderPath: String,
    val folderSize: Int
)
