package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main

import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums.KBCurrentScreen

/** Records the screen the keyboard shows (Constants.currentScreen). */
internal fun Constants.setCurrentScreen(screen: KBCurrentScreen) {
    currentScreen = screen
}
