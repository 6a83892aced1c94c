// Stand-in for the Google Mobile Ads SDK's rewarded interstitial ad, which the registry does not
// serve (see ../MobileAds.kt): a load delivers an ad on the main thread, or no fill for an empty ad
// unit id; show reports shown, impression, the earned reward and then dismissed.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.deliverLoad
import com.google.android.gms.ads.rewarded.EarnedReward
import com.google.android.gms.ads.showFullScreen

class RewardedInterstitialAd internal constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        showFullScreen(fullScreenContentCallback) { listener.onUserEarnedReward(EarnedReward) }

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            request: AdRequest,
            callback: RewardedInterstitialAdLoadCallback,
        ) = deliverLoad(adUnitId, callback) { RewardedInterstitialAd(adUnitId) }
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
