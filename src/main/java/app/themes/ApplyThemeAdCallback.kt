package app.themes

import callbacks.InterstitialAdListener
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentApplyTheme

/**
 * The interstitial shown as the apply screen opens: once it is gone, the screen's apply button
 * is back for [theme].
 */
class ApplyThemeAdCallback(val theme: ItemTheme, val fragment: FragmentApplyTheme) : InterstitialAdListener {
    override fun onAdDismissed() = fragment.showApplyButton()
    override fun onAdFailedToShow() = fragment.showApplyButton()
}
