/*
 * Requests a native ad for one ad unit id the same way as LoadNativeAdsTask. The differences are
 * that the ad listener receives themeNativeLayout and themeNativeStyle instead of a container
 * view, and that no media aspect ratio is set in the ad options.
 */
package com.nornenix.fontskeyboard.emojikeyboard.adsConfig

import android.app.Activity
import android.widget.FrameLayout
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import listeners.NativeAdLoadedListener
import listeners.NativeThemeAdListener
import callbacks.AdLoadCallback

/**
 * All eight arguments are only stored, so nothing is requested until load() runs, and the same
 * instance can be loaded more than once.
 */
internal class LoadNativeWithThemeAdsTask(
    private val activity: Activity,
    private val adNetworkId: String,
    private val admobNativeAdState: AdmobNativeAds,
    private val adLoadCallback: AdLoadCallback,
    private val nativeNetworkTypeLayout: FrameLayout,
    private val nativeType: NativeType,
    private val themeNativeLayout: Int,
    private val themeNativeStyle: Int
) {

    /**
     * Builds the themed native ad loader and requests an ad.
     */
    fun load() {
        // Only the AdChoices placement is set here, so the media aspect ratio stays at the SDK
        // default, and every call sends a fresh request.
        AdLoader.Builder(activity, adNetworkId)
            .forNativeAd(NativeAdLoadedListener(admobNativeAdState))
            .withAdListener(
                NativeThemeAdListener(
                    adLoadCallback,
                    admobNativeAdState,
                    nativeNetworkTypeLayout,
                    activity,
                    nativeType,
                    themeNativeLayout,
                    themeNativeStyle
                )
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(1)
                    .build()
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
