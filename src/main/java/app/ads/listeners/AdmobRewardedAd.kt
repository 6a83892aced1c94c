package app.ads.listeners

import adstate.AdState
import android.app.Activity
import android.util.Log
import callbacks.AdLoadCallback
import callbacks.Committable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** The rewarded ad that unlocks a theme from the set-theme sheet. */
class AdmobRewardedAd {

    /**
     * Loads a rewarded ad and shows it at once. The callback hears onAdClosed once the user has
     * earned the reward and closed the ad; closing it without the reward, or a load that is
     * switched off (mode 0), bought off, offline or fails, reports onAdFailedToLoad.
     */
    fun showRewardedThemeAd(
        activity: Activity?,
        adId: String,
        mode: Int,
        isPurchased: Boolean,
        isNetworkAvailable: Boolean,
        callback: AdLoadCallback
    ) {
        if (activity == null || mode == 0 || isPurchased || !isNetworkAvailable || adId.isEmpty()) {
            callback.onAdFailedToLoad("mode = $mode, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable")
            return
        }
        AdState.isRewardedAdLoading = true
        RewardedAd.load(activity, adId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                AdState.isRewardedAdLoading = false
                AdState.rewardedAd = ad
                val result = RewardResult(callback)
                ad.fullScreenContentCallback = FullScreenAdCallback(result, 3)
                ad.show(activity) { result.onRewarded() }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e("AdsInformation", "admob Rewarded onAdFailedToLoad")
                AdState.isRewardedAdLoading = false
                callback.onAdFailedToLoad(error.message)
            }
        })
    }

    /** Turns the shown ad's events into the load callback's closed (rewarded) or failed. */
    private class RewardResult(val callback: AdLoadCallback) : Committable {
        private var rewarded = false

        override fun onRewarded() {
            rewarded = true
        }

        override fun onAdDismissed() {
            if (rewarded) callback.onAdClosed() else callback.onAdFailedToLoad("closed before the reward")
        }

        override fun onAdFailedToShow() = callback.onAdFailedToLoad("failed to show")
    }
}
