/*
 * Shows a keyboard preview on a text field with a banner ad, and sends the toolbar's up arrow
 * through handleBackPress, which may show an interstitial before closing. The banner request is
 * built the same way in onCreate and in setAds; showBannerAfterDelay posts setAds so a banner can
 * be requested again later, with the loading view shown first. adShown, adVisible and adClosed are
 * public so outside code can set them; this class never reads them.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import adstate.AdState
import clicks.setDebouncedNavigationClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.base.BaseActivity
import constants.AppConstants
import app.databinding.CustomThemeBaseBinding as ActivityKbPreviewBinding
import ui.listeners.KbPreviewAdListener
import app.utils.AppUtils

class KbPreviewActivity : BaseActivity<ActivityKbPreviewBinding>(R.layout.activity_kb_preview) {

    /**
     * Bound to the main looper so setAds touches views on the UI thread wherever
     * showBannerAfterDelay is called from.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Set once an interstitial has loaded or shown here (KbPreviewAdListener). */
    var adShown = false
    var adVisible = false
    /**
     * Starts at INITIAL_VALUE (0); nothing in this class changes it.
     */
    var adClosed = INITIAL_VALUE
    val setAds = Runnable {
        binding.loadingAd.root.visibility = View.VISIBLE
        diComponent.bannerAdsLazy.value.show(
            this,
            binding.adsBannerPlaceHolderKbPreviewActivity,
            resources?.getString(R.string.admob_banner_kb_preview_ids) ?: "",
            AppConstants.bannerAdType,
            diComponent.preferences().isPremium(),
            diComponent.networkHelper.isConnected(),
            {},
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarKbPreview)
        AppUtils.logFirebaseEvent("Kb_Themes_Preview_Screen")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The keyboard opens before any ad work, and handleBackPress hides it first.
        showKeyboard(binding.etActivityPreviewKbCustomTheme)
        binding.toolbarKbPreview.setDebouncedNavigationClickListener { handleBackPress() }

        diComponent.bannerAdsLazy.value.show(
            this,
            binding.adsBannerPlaceHolderKbPreviewActivity,
            resources?.getString(R.string.admob_banner_kb_preview_ids) ?: "",
            AppConstants.bannerAdType,
            diComponent.preferences().isPremium(),
            diComponent.networkHelper.isConnected(),
            {},
        )
    }


    /**
     * A loaded interstitial is shown and the screen closes when it is dismissed or fails to show;
     * otherwise the screen closes at once.
     */
    override fun handleBackPress() {
        hideKeyboard()
        // An interstitialAdType of 0 skips every interstitial step and closes the screen at once.
        if (AppConstants.interstitialAdType != 0) {
            if (diComponent.interstitialAds().isLoaded()) {
                // finish() is not called here; the listener receives this activity so it can close
                // it later.
                diComponent.interstitialAds().show(this, KbPreviewAdListener(this))
            } else if (!AdState.interstitialShown) {
                // No interstitial is loaded and none has been shown yet, so start a load (the ad
                // waits in AdState for a later back) and close this screen.
                diComponent.interstitialAds().load(this, getString(R.string.admob_inter_kb_preview_ids), AppConstants.interstitialAdType, diComponent.preferences().isPremium(), diComponent.networkHelper.isConnected(), KbPreviewAdListener(this))
                finish()
            } else {
                // Nothing is loaded but AdState says an interstitial was already shown, so no new
                // load starts.
                finish()
            }
        } else {
            finish()
        }

    }

    /**
     * A delay of 0 posts setAds to run next on the main thread; 2000 runs it about two seconds
     * later. Each call queues another run.
     */
    fun showBannerAfterDelay(delay: Long) {
        binding.loadingAd.root.visibility = View.VISIBLE
        if (delay == 0L) {
            handler.post(setAds)
        } else {
            handler.postDelayed(setAds, delay)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
