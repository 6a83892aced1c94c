/*
 * Routes theme-selection and ad events to a FragmentApplyTheme. A selected theme is bound into the
 * fragment, and every ad outcome (loaded, closed or failed) sets its adDone flag, so the screen
 * sees the ad step as finished whichever way it ended.
 */
package app.themes

import callbacks.AdLoadCallback
import adstate.AdState
import listeners.ThemeSelectionListener
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentApplyTheme

class ApplyThemeCallbacks(val fragment: FragmentApplyTheme) :
    ThemeSelectionListener, AdLoadCallback {

    override fun onThemeSelected(itemTheme: ItemTheme) {
        fragment.bindTheme(itemTheme)
    }

    override fun onAdLoaded() {
        fragment.adDone = true
        // Held for the screen's redisplay when another related theme is previewed (bindTheme).
        AdState.nativeAd = fragment.diComponent.adsBinder().nativeAd
    }

    override fun onAdClosed() {
        fragment.adDone = true
    }

    override fun onAdFailedToLoad(adError: String) {
        fragment.adDone = true
    }
}
