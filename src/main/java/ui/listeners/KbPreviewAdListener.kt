/*
 * Relays interstitial ad events to KbPreviewActivity. Loading, showing and a failed load all set
 * its adShown flag, so the flag marks that an ad attempt was settled rather than that an ad
 * appeared. Closing, dismissing or failing to show finishes the activity, and impressions are
 * ignored.
 */
package ui.listeners

import callbacks.AdLoadCallback
import callbacks.InterstitialAdListener
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewActivity

class KbPreviewAdListener(private val activity: KbPreviewActivity) : AdLoadCallback,
    InterstitialAdListener {
    override fun onAdFailedToLoad(adError: String) {
        activity.adShown = true
    }

    override fun onAdImpression() {

    }

    override fun onAdShown() {
        activity.adShown = true
    }

    override fun onAdLoaded() {
        activity.adShown = true
    }

    override fun onAdClosed() {
        activity.finish()
    }

    override fun onAdDismissed() {
        activity.finish()
    }

    override fun onAdFailedToShow() {
        activity.finish()
    }
}
