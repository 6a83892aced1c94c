package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance

/** Goes on from the splash once its interstitial has made an impression. */
class EntranceAdImpressionAction(private val fragment: EntranceFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToNextScreen()
    }
}
