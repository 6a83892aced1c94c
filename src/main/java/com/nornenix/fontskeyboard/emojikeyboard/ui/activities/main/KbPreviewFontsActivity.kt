package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import adstate.AdState
import clicks.setDebouncedClickListener
import clicks.setDebouncedNavigationClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.GeneralUtils
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.base.BaseActivity
import constants.AppConstants
import app.databinding.FontPreviewBaseBinding as ActivityKbPreviewFontsBinding
import ui.listeners.KbPreviewFontsAdListener
import app.utils.AppUtils

/**
 * It is the activity where we are showing the kb fonts preview and the share icons.
 * A banner ad is shown on open and an interstitial ad on back press.
 */
@Suppress("DEPRECATION")
class KbPreviewFontsActivity : BaseActivity<ActivityKbPreviewFontsBinding>(R.layout.activity_kb_preview_fonts) {
    /**
     * Main-looper handler, so setAds always updates views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    var adVisible = false
    var adClosed = INITIAL_VALUE
    /** Set by KbPreviewFontsAdListener once the back interstitial has loaded, shown or failed. */
    var adShown = false

    /**
     * Same banner request as in onCreate, preceded by showing the loading overlay; it runs only
     * when posted by showBannerAfterDelay.
     */
    val setAds = Runnable {
        binding.loadingAd.root.visibility = View.VISIBLE
        diComponent.bannerAdsLazy.value.show(
            this,
            binding.adsBannerPlaceHolderKbPreviewFontsActivity,
            resources?.getString(R.string.admob_banner_kb_preview_ids) ?: "",
            AppConstants.bannerAdType,
            diComponent.preferences().isPremium(),
            diComponent.networkHelper.isConnected(),
            {},
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarKbPreviewFonts)
        AppUtils.logFirebaseEvent("Kb_Fonts_Preview_Screen")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        showKeyboard(binding.etPreviewKbFonts)
        // Each share button is debounced at 500 ms so rapid taps do not start repeated shares and
        // events.
        binding.ivShareFacebook.setDebouncedClickListener(500L) {
            // The text is read at tap time; if editText is null, the string "null" is what gets
            // shared.
            GeneralUtils.shareApp(this, Constants.PACKAGE_FACEBOOK, binding.etPreviewKbFonts.editText?.text.toString())
            AppUtils.logFirebaseEvent("Kb_Fonts_Preview_Screen_Share_Facebook")
        }
        binding.ivShareWhatsapp.setDebouncedClickListener(500L) {
            GeneralUtils.shareApp(this, Constants.PACKAGE_WHATSAPP, binding.etPreviewKbFonts.editText?.text.toString())
            AppUtils.logFirebaseEvent("Kb_Fonts_Preview_Screen_Share_Whatsapp")
        }
        binding.ivShareInstagram.setDebouncedClickListener(500L) {
            GeneralUtils.shareApp(this, Constants.PACKAGE_INSTAGRAM, binding.etPreviewKbFonts.editText?.text.toString())
            AppUtils.logFirebaseEvent("Kb_Fonts_Preview_Screen_Share_Instagram")
        }
        binding.toolbarKbPreviewFonts.setDebouncedNavigationClickListener { handleBackPress() }

        // The ads-enabled and consent flags are read at this call, so a later change affects only
        // later requests.
        diComponent.bannerAdsLazy.value.show(
            this,
            binding.adsBannerPlaceHolderKbPreviewFontsActivity,
            resources?.getString(R.string.admob_banner_kb_preview_ids) ?: "",
            AppConstants.bannerAdType,
            diComponent.preferences().isPremium(),
            diComponent.networkHelper.isConnected(),
            {},
        )
    }

    /**
     * The keyboard is hidden before any ad appears. A loaded interstitial is shown and the screen
     * closes when it is dismissed or fails to show; otherwise the screen closes at once.
     */
    override fun handleBackPress() {
        hideKeyboard()
        if (AppConstants.interstitialAdType != 0) {
            // A preloaded interstitial is shown at once with KbPreviewFontsAdListener.
            if (diComponent.interstitialAds().isLoaded()) {
                diComponent.interstitialAds().show(
                    this,
                    KbPreviewFontsAdListener(this),
                )
            } else if (!AdState.interstitialShown) {
                // Nothing is loaded and AdState.interstitialShown is false, so a load starts (the
                // ad waits in AdState for a later back) and this screen closes.
                diComponent.interstitialAds().load(this, getString(R.string.admob_inter_kb_preview_ids), AppConstants.interstitialAdType, diComponent.preferences().isPremium(), diComponent.networkHelper.isConnected(), KbPreviewFontsAdListener(this))
                finish()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }


    /**
     * A delay of 0 posts setAds to the main queue at once; otherwise it waits that many
     * milliseconds.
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
