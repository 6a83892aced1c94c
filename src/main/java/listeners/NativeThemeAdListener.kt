/*
 * Handles one themed native ad request. On load it tells the callback, has the binder draw the ad
 * in the container with the given colours, and records the binder's ad in AdState. On failure it
 * tells the callback, hides the container and clears the binder's ad. Both outcomes clear the
 * native loading flag.
 */
package listeners

import adstate.AdState
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import callbacks.AdLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType

/** The themed native ad's load events: shown in the theme's colours, or its frame hidden. */
class NativeThemeAdListener(
    val callback: AdLoadCallback,
    val binder: AdmobNativeAds,
    val adContainer: FrameLayout,
    val hostActivity: Activity,
    val nativeType: NativeType,
    val containerColor: Int,
    val btnColor: Int
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("AdsInformation", "admob native onAdFailedToLoad: " + error.message)
        callback.onAdFailedToLoad(error.message)
        adContainer.visibility = View.GONE
        binder.nativeAd = null
        AdState.isNativeLoading = false
    }

    /**
     * After an impression neither the binder nor AdState keeps the ad that was shown.
     */
    override fun onAdImpression() {
        binder.nativeAd = null
        AdState.nativeAd = null
    }

    override fun onAdLoaded() {
        callback.onAdLoaded()
        binder.displayNativeAdWithTheme(hostActivity, adContainer, nativeType, containerColor, btnColor)
        AdState.isNativeLoading = false
        AdState.nativeAd = binder.nativeAd
    }
}
