package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds

class AdmobNativeAdsProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    /**
     * Looks up AdmobNativeAds by class on every call. A different container type fails
     * the cast.
     */
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(AdmobNativeAds::class)
}
