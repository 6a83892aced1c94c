/*
 * Resolves ThemesViewModel by class from the owner's Koin container on every call, returning the
 * result untyped.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ThemesViewModel

class ThemesViewModelProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(ThemesViewModel::class)
}
