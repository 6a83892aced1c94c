package app.ads.listeners

import adstate.AdState
import android.app.Activity
import android.util.Log
import callbacks.AdLoadCallback
import callbacks.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import callbacks.Committable
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/** Loads and shows the interstitial ad; the loaded ad waits in AdState until shown. */
class InterstitialAds {

    fun isLoaded(): Boolean = AdState.interstitialAd != null

    /** Loads an ad unless it is switched off (mode 0), bought off, offline or already loading. */
    fun load(
        activity: Activity?,
        adId: String,
        mode: Int,
        isPurchased: Boolean,
        isNetworkAvailable: Boolean,
        callback: AdLoadCallback
    ) {
        if (activity == null || mode == 0 || isPurchased || !isNetworkAvailable || adId.isEmpty() || AdState.isInterstitialLoading) {
            Log.e("AdsInformation", "interstitial not requested: mode = $mode, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable")
            callback.onAdFailedToLoad("mode = $mode, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable")
            return
        }
        if (isLoaded()) {
            callback.onAdLoaded()
            return
        }
        AdState.isInterstitialLoading = true
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(), InterstitialLoadCallback(callback))
    }

    /** Shows the loaded ad; with none loaded the listener hears that it failed to show. */
    fun show(activity: Activity?, listener: InterstitialAdListener) {
        val ad = AdState.interstitialAd
        if (activity == null || ad == null) {
            listener.onAdFailedToShow()
            return
        }
        ad.fullScreenContentCallback = FullScreenAdCallback(listener, 0)
        AdState.interstitialShown = true
        ad.show(activity)
    }

    fun showInterstitial(activity: Activity?, listener: InterstitialAdListener) = show(activity, listener)

    /**
     * Loads a rewarded interstitial and shows it at once: the callback hears onRewarded when the
     * user earns the reward, then onAdDismissed when the ad closes; a load that is switched off
     * (mode 0), bought off, offline or fails reports onAdFailedToLoad.
     */
    fun <T> loadRewardedInterstitial(
        activity: Activity?,
        adId: String,
        mode: Int,
        isPurchased: Boolean,
        isNetworkAvailable: Boolean,
        callback: T
    ) where T : AdLoadCallback, T : Committable {
        if (activity == null || mode == 0 || isPurchased || !isNetworkAvailable || adId.isEmpty()) {
            callback.onAdFailedToLoad("mode = $mode, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable")
            return
        }
        AdState.isRewardedAdLoading = true
        RewardedInterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                AdState.isRewardedAdLoading = false
                callback.onAdLoaded()
                ad.fullScreenContentCallback = FullScreenAdCallback(callback, 3)
                ad.show(activity) { callback.onRewarded() }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e("AdsInformation", "admob Rewarded Interstitial onAdFailedToLoad")
                AdState.isRewardedAdLoading = false
                callback.onAdFailedToLoad(error.message)
            }
        })
    }
}
