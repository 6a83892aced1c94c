/*
 * Home screen fragment that, on first creation, logs a screen event, requests a themed native ad
 * into its placeholder and starts an ad preloader. After a delay it wires debounced buttons to the
 * themes, fonts, custom keyboard, settings and preview destinations. Themes and fonts navigate at
 * once, even while an interstitial is showing. Custom keyboard and preview navigate only through
 * the interstitial callback, and settings never shows an ad.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.home

import ads.AdPreloader
import app.clicks.ViewClicks
import androidx.core.content.ContextCompat
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import constants.AppConstants
import app.databinding.HomeBindingBase
import androidx.navigation.ActionOnlyNavDirections
import app.ads.timing.AdLoadTimingListener
import app.utils.AppUtils

/*
 * Fragment for Home Screen
 */
class FragmentHome : BaseFragment<HomeBindingBase>(R.layout.fragment_home) {

    /**
     * Back handling is delegated to the host, which must be MainActivity, since the `as` cast
     * throws otherwise.
     */
    override fun navigateUp() {
        (activity as MainActivity).handleBackPress()
    }

    override fun setupViews() {}

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("Fragment_Home_Screen")
        // Captured before the load request, so the timing listener measures from this moment.
        var nativeAdStartTime = System.currentTimeMillis()

        // Resolved here because the themed native layout takes plain color ints, not resource ids.
        val switchKeyboardBtnColor = ContextCompat.getColor(requireContext(), R.color.kb_switch_ad_btn_color)
        val switchKeyboardTextColor = ContextCompat.getColor(requireContext(), R.color.white)

        //Native Ad
        diComponent.adsBinder().loadNativeWithThemeAds(
            activity,
            binding.adsNativePlaceHolderHomeUpdated,
            getStringRes(R.string.admob_native_home_updated_screen_ids),
            AppConstants.homeNativeAdLayout,
            diComponent.preferences().isPremium(),
            diComponent.networkHelper.isConnected(),
            NativeType.LARGE_ADJUSTED_WITH_THEME,
            switchKeyboardBtnColor,
            switchKeyboardTextColor,
            AdLoadTimingListener(nativeAdStartTime)
        )
        // Local delegated property: the loader is taken from the lazy holder on first access,
        // which is the next line.
        val adLoader: AdPreloader by diComponent.adLoaderLazy
        adLoader.load()

        // The button handlers are only set inside this block, so before it runs the buttons have
        // none from this fragment.
        runDelayed(1000) {

            // Navigates after the interstitial closes, or right away when none can be shown
            fun showInterAd(callback: (() -> Unit)? = null) {
                // Offline or no ready ad means the callback runs straight away, so navigation is
                // never blocked by ads.
                if (!diComponent.networkHelper
                        .isConnected() || !diComponent.interstitialAds().isReady
                    ) {
                    callback?.invoke()
                    return
                }

                diComponent.interstitialAds().show(activity, InterAdDismissedCallback(this@FragmentHome, callback))
            }

            ViewClicks.setDebouncedClickListener(binding.btnHomeUpdatedKbThemes, 500) {
                // Starts the interstitial, and the navigation below follows in the same click
                // without waiting for dismissal.
                showInterAdIfAvailable()
                navigateTo(
                    R.id.fragmentHome,
                    ActionOnlyNavDirections(R.id.action_fragmentHome_to_nav_graph_main_themes)
                )
            }

            ViewClicks.setDebouncedClickListener(binding.btnHomeUpdatedKbFonts, 500) {
                showInterAdIfAvailable()
                navigateTo(
                    R.id.fragmentHome,
                    ActionOnlyNavDirections(R.id.action_fragmentHome_to_nav_graph_main_fonts)
                )

            }

            ViewClicks.setDebouncedClickListener(binding.btnHomeUpdatedBtnCustomKb, 500) {
                // Navigation is passed as the callback, so it happens after the interstitial or
                // immediately without one.
                showInterAd {
                    navigateTo(
                        R.id.fragmentHome,
                        ActionOnlyNavDirections(R.id.action_fragmentHome_to_nav_graph_main_customize_kb)
                    )
                }
            }

            // Settings is the only button that skips interstitials.
            ViewClicks.setDebouncedClickListener(binding.fabHomeSettings, 500) {
                navigateTo(
                    R.id.fragmentHome,
                    ActionOnlyNavDirections(R.id.action_fragmentHome_to_nav_graph_main_settings)
                )
            }

            ViewClicks.setDebouncedClickListener(binding.btnHomeUpdatedBtnKbPreview, 500) {
                showInterAd {
                    navigateTo(
                        R.id.fragmentHome,
                        ActionOnlyNavDirections(R.id.action_fragmentHome_to_kbPreviewActivity3)
                    )
                }
            }
        }
    }

    // Shows a ready interstitial without waiting for it to be dismissed
    private fun showInterAdIfAvailable() {
        if (diComponent.networkHelper.isConnected() && diComponent.interstitialAds().isReady) {
            // The empty lambda means nothing runs when this ad is dismissed.
            diComponent.interstitialAds().show(activity) {}
        }
    }
}
