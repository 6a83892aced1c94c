package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ThemesViewModel

class ThemesViewModelProvider(val koinOwner: E1.a_2) : () -> Any? {
    /**
     * Looks up ThemesViewModel by class on every call. A different container type fails the cast.
     */
    override fun invoke(): Any? = (koinOwner.e().b as T3.a_2).d.b(ThemesViewModel::class)
}
