/*
 * Resolves AdmobOpenApp from the owner's Koin container on every call and returns the result
 * untyped.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobOpenApp

class AdmobOpenAppProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(AdmobOpenApp::class)
}
