package com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.chipNavigation.model

/** One entry of the chip navigation bar's menu, as a ChipNavigationItem shows it. */
class MenuItem(val id: Int, val title: CharSequence, val enabled: Boolean = true)
