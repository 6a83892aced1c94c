package app.themes

import android.view.View
import android.widget.Toast
import app.ads.AdState
import app.ads.callbacks.AdEventCallback
import app.constants.AppConstants
import app.databinding.SetThemeBottomSheetBaseBinding
import app.listeners.ThemeDialogListener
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
    AdEventCallback, ThemeDialogListener {


    /**
     * Same fields in another parameter order; both constructors build identical callbacks.
     */
    constructor(
        itemTheme: ItemTheme,
        fragment: FragmentThemesList,
        bottomSheet: BottomSheetSetTheme
    ) : this(bottomSheet, fragment, itemTheme)

    override fun onAdError(adError: String) {
        if (bottomSheet.isAdded) {
            // On error the confirm button comes back and progress hides, so the user can retry.
            val binding = bottomSheet.binding as SetThemeBottomSheetBaseBinding
            binding.confirmButton.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.INVISIBLE
            val errorMessage = bottomSheet.getString(
                R.string.network_error_check_internet_connectivity
            )
            // Skipped when the sheet has no activity; any failure while posting the message is
            // ignored.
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
        // While a rewarded ad is already loading, a second request is refused: a message shows and
        // the sheet closes.
        if (!AdState.isRewardedAdLoading) {
            // Locked themes need the rewarded ad; unlocked ones are applied straight away.
            if (!itemTheme.isThemeUnlocked) {
                if (fragment.isAdded) {
                    val adsManager = fragment.diComponent.adsManager()
                    val adUnitId = fragment.getAdUnitId(R.string.admob_rewarded_inter_themes_ids)
                    // A new ThemeAdCallbacks receives this ad's results, so its loaded, closed and
                    // error handlers run next.
                    adsManager.showRewardedThemeAd(
                        fragment.activity,
                        adUnitId,
                        AppConstants.rewardedAdTimeout,
                        fragment.diComponent.userPreferences().isRewardedAdsEnabled,
                        fragment.diComponent.remoteConfig().isInterstitialEnabled,
                        ThemeAdCallbacks(bottomSheet, fragment, itemTheme)
                    )
                }
            } else {
                bottomSheet.dismiss()
                FragmentThemesList.applyThemeAndNavigate(
                    fragment, bottomSheet
                )
            }
        } else {
            fragment.showMessage("Rewarded AD Loading In progress")
            bottomSheet.dismiss()
        }
    }

    /**
     * Loaded and closed take the same path: dismiss the sheet, then show the ad and apply.
     */
    override fun onAdLoaded() {
        bottomSheet.dismiss()
        FragmentThemesList.showAdThenApply(itemTheme, fragment, bottomSheet)
    }

    override fun onAdClosed() {
        bottomSheet.dismiss()
        FragmentThemesList.showAdThenApply(itemTheme, fragment, bottomSheet)
    }
}
