/*
 * Resolves SharedPreferencesKeyboardUtils by class from the owner's Koin container on every call,
 * returning the result untyped, so the caller must cast it.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.commons.preferences.SharedPreferencesKeyboardUtils

class SharedPreferencesKeyboardUtilsProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(SharedPreferencesKeyboardUtils::class)
}
