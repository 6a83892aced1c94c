package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.commons.preferences.SharedPreferencesKeyboardUtils

class SharedPreferencesKeyboardUtilsProvider(val koinOwner: E1.a_2) : () -> Any? {
    /**
     * Looks up SharedPreferencesKeyboardUtils by class on every call. A different container type
     * fails the cast.
     */
    override fun invoke(): Any? = (koinOwner.e().b as T3.a_2).d.b(SharedPreferencesKeyboardUtils::class)
}
