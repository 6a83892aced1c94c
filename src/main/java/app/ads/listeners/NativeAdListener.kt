/*
 * Handles native ad events for one container. A load success is reported to the callback, then the
 * ad is rendered through AdmobNativeAds.displayNativeAd, and the loader's nativeAd is mirrored
 * into AdState. A failure is reported and the container is hidden. In both cases the loader's
 * nativeAd is handled and the native loading flag is reset. An impression clears both references,
 * so neither still holds the shown ad.
 */
package app.ads.listeners

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import adstate.AdState
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import callbacks.AdLoadCallback

class NativeAdListener(
    val callback: AdLoadCallback,
    val adLoader: AdmobNativeAds,
    val adContainer: FrameLayout,
    val hostActivity: Activity,
    val nativeType: NativeType,
    val adView: View
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("AdsInformation", "admob native onAdFailedToLoad: " + error.message)
        callback.onAdFailedToLoad(error.message)
        // GONE also removes the container from the layout, so no empty space is left.
        adContainer.visibility = View.GONE
        adLoader.nativeAd = null
        AdState.isNativeLoading = false
        super.onAdFailedToLoad(error)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.d("AdsInformation", "admob native onAdImpression")
        adLoader.nativeAd = null
        AdState.nativeAd = null
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("AdsInformation", "admob native onAdLoaded")
        callback.onAdLoaded()
        adLoader.displayNativeAd(hostActivity, adContainer, nativeType, adView)
        AdState.isNativeLoading = false
        // This reads the loader's nativeAd after displayNativeAd has run, so AdState gets whatever
        // value the loader holds at that point.
        AdState.nativeAd = adLoader.nativeAd
    }

}
