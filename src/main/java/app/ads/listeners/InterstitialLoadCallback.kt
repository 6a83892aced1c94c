/*
 * Receives the interstitial load result, stores it in AdState and forwards it to the
 * AdLoadCallback. Both outcomes reset isInterstitialLoading to false, and a success also copies
 * the new ad into pendingInterstitialAd.
 */
package app.ads.listeners

import android.util.Log
import adstate.AdState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import callbacks.AdLoadCallback

class InterstitialLoadCallback(
    val listener: AdLoadCallback

) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad")
        AdState.apply {
            isInterstitialLoading = false
            interstitialAd = null
        }
        listener.onAdFailedToLoad(error.toString())
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        Log.d("AdsInformation", "admob Interstitial onAdLoaded")
        AdState.apply {
            isInterstitialLoading = false
            interstitialAd = ad

            // The listener runs after interstitialAd is set but before the pending slot is copied.
            // Because pendingInterstitialAd reads AdState.interstitialAd after this call, any
            // change the listener makes to that slot is what gets copied.
            listener.onAdLoaded()
            pendingInterstitialAd = interstitialAd
        }

    }
}
