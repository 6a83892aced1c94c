/*
 * Builds a new ThemeCatalog from the utils' context on each call; nothing is cached here.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.preferences

import app.theme.ThemeCatalog

internal class DpThemesProvider(val utils: SharedPreferencesKeyboardUtils) : () -> Any? {
    override fun invoke(): Any? = ThemeCatalog(utils.context)
}
