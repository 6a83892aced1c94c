/*
 * Resolves AdsHelper from the owner's Koin container on every call, returning it untyped.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import app.ads.listeners.AdsHelper

class AdsHelperProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(AdsHelper::class)
}
