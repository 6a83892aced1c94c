package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import app.ads.listeners.AdsHelper

class AdsHelperProvider(val koinOwner: E1.a_2) : () -> Any? {
    /**
     * Looks up AdsHelper by class on every call. A different container type fails the cast.
     */
    override fun invoke(): Any? = (koinOwner.e().b as T3.a_2).d.b(AdsHelper::class)
}
