/*
 * Takes the set-theme bottom sheet through an optional rewarded ad and an interstitial before a
 * theme is applied. onAdRequested starts a rewarded ad for a locked theme, applies an unlocked
 * theme at once, or refuses while another rewarded ad is loading. A fresh instance handed to the
 * ad manager then receives the ad's outcome. A closed rewarded ad unlocks the theme and moves on
 * to showAdThenApply, and the interstitial ending, whether shown or not, applies the theme and
 * navigates.
 */
package app.themes

import android.view.View
import android.widget.Toast
import adstate.AdState
import callbacks.AdLoadCallback as AdEventCallback
import constants.AppConstants
import app.databinding.SetThemeBottomSheetBaseBinding
import listeners.ThemeSelectionListener as ThemeDialogListener
import callbacks.InterstitialAdListener
import app.ui.ShowMessageRunnable
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentThemesList

class ThemeAdCallbacks(
    val bottomSheet: BottomSheetSetTheme,
    val fragment: FragmentThemesList,
    val itemTheme: ItemTheme
) :
    AdEventCallback, ThemeDialogListener, InterstitialAdListener {


    /**
     * Builds the same object with the arguments given in another order.
     */
    constructor(
        itemTheme: ItemTheme,
        fragment: FragmentThemesList,
        bottomSheet: BottomSheetSetTheme
    ) : this(bottomSheet, fragment, itemTheme)

    override fun onAdFailedToLoad(adError: String) {
        if (bottomSheet.isAdded) {
            // On a failed load, the confirm button comes back in place of the progress indicator;
            // the isAdded check keeps a detached sheet untouched.
            val binding = bottomSheet.binding as SetThemeBottomSheetBaseBinding
            binding.confirmButton.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.INVISIBLE
            val errorMessage = bottomSheet.getString(
                R.string.network_error_check_internet_connectivity
            )
            // Without an activity no message is shown, and an exception while posting the toast is
            // swallowed.
            bottomSheet.activity?.let { activity ->
                try {
                    activity.runOnUiThread(
                        ShowMessageRunnable(
                            activity,
                            errorMessage, Toast.LENGTH_SHORT
                        )
                    )
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun onAdRequested() {
        // Only one rewarded ad request runs at a time: while AdState reports one loading, the user
        // gets a toast and the sheet closes.
        if (!AdState.isRewardedAdLoading) {
            if (!itemTheme.isThemeUnlocked) {
                if (fragment.isAdded) {
                    val adsManager = fragment.diComponent.rewardedAds()
                    val adUnitId = fragment.getStringRes(R.string.admob_rewarded_inter_themes_ids)
                    // The ad's callback is a new ThemeAdCallbacks with the same sheet, fragment
                    // and theme, so the ad's events return to this class.
                    adsManager.showRewardedThemeAd(
                        fragment.activity,
                        adUnitId,
                        AppConstants.rewardedAdTimeout,
                        fragment.diComponent.preferences().isPremium(),
                        fragment.diComponent.networkHelper.isConnected(),
                        ThemeAdCallbacks(bottomSheet, fragment, itemTheme)
                    )
                }
            } else {
                bottomSheet.dismiss()
                FragmentThemesList.applyThemeAndNavigate(
                    bottomSheet, fragment
                )
            }
        } else {
            fragment.showToast("Rewarded AD Loading In progress")
            bottomSheet.dismiss()
        }
    }

    /**
     * A load leads straight to showAdThenApply, the same path a closed rewarded ad takes, but the
     * theme is not unlocked.
     */
    override fun onAdLoaded() {
        bottomSheet.dismiss()
        FragmentThemesList.showAdThenApply(itemTheme, fragment, bottomSheet)
    }

    override fun onAdClosed() {
        bottomSheet.dismiss()
        // The reward unlocks the theme for good (themes table) before it is applied.
        itemTheme.isThemeUnlocked = true
        fragment.diComponent.themesViewModel().unlockTheme(itemTheme)
        FragmentThemesList.showAdThenApply(itemTheme, fragment, bottomSheet)
    }

    // The interstitial shown before a theme is applied: once it is gone, the theme is applied.
    override fun onAdDismissed() = FragmentThemesList.applyThemeAndNavigate(bottomSheet, fragment)

    /**
     * A failure to show still applies the theme, just as a dismissed ad does.
     */
    override fun onAdFailedToShow() = FragmentThemesList.applyThemeAndNavigate(bottomSheet, fragment)
}
