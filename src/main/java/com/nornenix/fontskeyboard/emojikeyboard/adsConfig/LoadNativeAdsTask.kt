/*
 * Requests a native ad for one ad unit id through the Google Mobile Ads AdLoader and passes the
 * outcome to listeners built from the stored arguments. The loaded-ad listener gets only the
 * shared AdmobNativeAds state, while the ad listener also gets the load callback, layout,
 * activity, native type and container view.
 */
package com.nornenix.fontskeyboard.emojikeyboard.adsConfig

import android.app.Activity
import android.widget.FrameLayout
import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ads.listeners.NativeAdListener
import listeners.NativeAdLoadedListener
import callbacks.AdLoadCallback

/**
 * The constructor only stores its inputs and starts nothing, so load() must be called to issue a
 * request.
 */
internal class LoadNativeAdsTask(
    private val activity: Activity,
    private val adNetworkId: String,
    private val admobNativeAdState: AdmobNativeAds,
    private val adLoadCallback: AdLoadCallback,
    private val nativeNetworkTypeLayout: FrameLayout,
    private val nativeType: NativeType,
    private val adContainerView: View
) {

    /**
     * Builds the native ad loader and requests an ad.
     */
    fun load() {
        // Each call builds a new AdLoader and sends a new request, so calling load() again while a
        // request is pending starts another one.
        AdLoader.Builder(activity, adNetworkId)
            .forNativeAd(NativeAdLoadedListener(admobNativeAdState))
            .withAdListener(
                NativeAdListener(
                    adLoadCallback,
                    admobNativeAdState,
                    nativeNetworkTypeLayout,
                    activity,
                    nativeType,
                    adContainerView,
                )
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(1)
                    .setMediaAspectRatio(1)
                    .build()
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
