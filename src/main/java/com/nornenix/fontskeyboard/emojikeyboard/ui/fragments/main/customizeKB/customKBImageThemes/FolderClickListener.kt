package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFolder

/** What a tap on an album tile reports. */
fun interface FolderClickListener {
    fun onFolderClick(item: ItemFolder?)
}
