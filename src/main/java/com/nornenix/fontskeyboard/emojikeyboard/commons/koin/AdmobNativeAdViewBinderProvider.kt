package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds

class AdmobNativeAdViewBinderProvider(val koinOwner: org.koin.core.component.KoinComponent) : () -> Any? {
    /**
     * Looks up AdmobNativeAdViewBinder by class on every call. A different container type fails
     * the cast.
     */
    override fun invoke(): Any? = koinOwner.getKoin().get<Any?>(AdmobNativeAds::class)
}
