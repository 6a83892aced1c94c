/*
 * Resolves PreferenceManager from the owner's Koin container on every call and returns it untyped.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import prefs.PreferenceManager

class PreferenceManagerProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(PreferenceManager::class)
}
