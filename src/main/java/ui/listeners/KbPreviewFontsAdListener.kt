/*
 * Passes interstitial ad events to KbPreviewFontsActivity. A load, a show or a failed load each
 * set adShown, so that flag does not prove an ad was displayed. Any close, dismissal or failure to
 * show ends the activity, and impressions do nothing.
 */
package ui.listeners

import callbacks.AdLoadCallback
import callbacks.InterstitialAdListener
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewFontsActivity

class KbPreviewFontsAdListener(private val activity: KbPreviewFontsActivity) : AdLoadCallback,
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
