/*
 * Requests one native ad ahead of time and stores it in AdState.preloadedNativeAd. A loading flag
 * covers the request and is cleared whether it loads or fails.
 */
package ads

import adstate.AdState
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.nornenix.fontskeyboard.emojikeyboard.R
import constants.AppConstants
import di.AdConfigProvider

/**
 * Loads the exit dialog's native ad ahead of time, while home shows: the ad waits in
 * AdState.preloadedNativeAd, which AdmobNativeAds uses instead of a new request.
 */
class AdPreloader(private val context: Context) {
    private var loading = false

    fun load() {
        val configs = AdConfigProvider.configs
        // The call is skipped while a request is running, while an ad is already stored, when
        // exitAdsMode is 0, for premium users, or when offline.
        if (loading || AdState.preloadedNativeAd != null || AppConstants.exitAdsMode == 0 ||
            configs.preferences().isPremium() || !configs.networkHelper.isConnected()
        ) return
        // This is set before the request starts, so a second load() during the request returns at
        // the check above.
        loading = true
        AdLoader.Builder(context, context.getString(R.string.admob_native_exit_dialog_ids))
            .forNativeAd { ad ->
                loading = false
                // While this stays non-null, load() does nothing.
                AdState.preloadedNativeAd = ad
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // This is cleared on failure too, so a later load() call can retry.
                    loading = false
                    Log.e("AdsInformation", "native preload failed: ${error.message}")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
