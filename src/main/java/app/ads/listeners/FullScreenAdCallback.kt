/*
 * Routes the Google Mobile Ads full-screen lifecycle events to a single owner object, picking the
 * owner's interface and the shared AdState slot by the integer type. The owner is cast on each
 * event, so an owner that does not match its type throws ClassCastException at its first callback.
 * Dismissal and failure to show empty the stored ad slot, and an interstitial that starts showing
 * also clears its pending slot. For types 1 and 2 only dismissal does any work; their show and
 * show-failure events do nothing.
 */
package app.ads.listeners

import android.util.Log
import adstate.AdState
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobOpenApp
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import callbacks.Committable
import callbacks.InterstitialAdListener

// type 0: interstitial, 1 and 2: AdmobOpenApp, anything else: rewarded
class FullScreenAdCallback(
    val owner: Any,
    val type: Int
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (type) {
            0 -> {
                Log.d("AdsInformation", "admob Interstitial onAdDismissedFullScreenContent")
                (owner as InterstitialAdListener).onAdDismissed()
                // The listener runs before this line, so during onAdDismissed it can still read
                // AdState.interstitialAd.
                AdState.interstitialAd = null
            }

            1 -> {
                // Unlike the interstitial and rewarded branches, the slot is cleared before the
                // owner is told, so the owner already sees appOpenAd as null.
                AdState.appOpenAd = null
                (owner as AdmobOpenApp).onAdDismissesFullScreenContent()
            }

            2 -> {
                AdState.appOpenAd = null
                (owner as AdmobOpenApp).onAdDismissesFullScreenContent()
            }

            else -> {
                Log.d("AdsInformation", "admob Rewarded onAdDismissedFullScreenContent")
                (owner as Committable).onAdDismissed()
                AdState.rewardedAd = null
            }
        }
    }

    /**
     * For types 1 and 2 nothing happens here, so AdState.appOpenAd keeps its value after a failed
     * show.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (type) {
            0 -> {
                Log.e("AdsInformation", "admob Interstitial onAdFailedToShowFullScreenContent")
                (owner as InterstitialAdListener).onAdFailedToShow()
                AdState.interstitialAd = null
            }

            1 -> {}
            2 -> {}
            else -> {
                Log.e(
                    "AdsInformation",
                    "admob Rewarded onAdFailedToShowFullScreenContent " + error.message
                )
                (owner as Committable).onAdFailedToShow()
                AdState.rewardedAd = null
            }
        }
    }

    /**
     * Only type 3 logs, so a rewarded type such as 4, which the other callbacks treat as rewarded,
     * falls through to super here.
     */
    override fun onAdImpression() {
        when (type) {
            0 -> {
                Log.d("AdsInformation", "admob Interstitial onAdImpression")
                (owner as InterstitialAdListener).onAdImpression()
            }

            3 -> {
                Log.d("AdsInformation", "admob Rewarded onAdImpression")
            }

            else -> super.onAdImpression()
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (type) {
            0 -> {
                Log.d("AdsInformation", "admob Interstitial onAdShowedFullScreenContent")
                // Both slots are emptied as soon as showing starts, so by the time the dismiss
                // callback runs the interstitial slot is already null.
                AdState.apply {
                    interstitialAd = null
                    pendingInterstitialAd = null
                }
            }

            1 -> {
            }

            2 -> {
            }

            else -> {
                Log.d("AdsInformation", "admob Rewarded onAdShowedFullScreenContent")
                AdState.rewardedAd = null
            }
        }
    }

    /**
     * As with impressions, only type 3 logs a click; every other type goes to super.
     */
    override fun onAdClicked() {
        when (type) {
            3 -> {
                Log.d("AdsInformation", "admob Rewarded onAdClicked")
            }

            else -> super.onAdClicked()
        }
    }
}
