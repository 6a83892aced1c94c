/*
 * Resolves the RemoteConfiguration definition, not a Firebase type, from the owner's Koin
 * container on each call, returned untyped.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.commons.firebase.RemoteConfiguration

class FirebaseConfigProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(RemoteConfiguration::class)
}
