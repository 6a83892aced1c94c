package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.home

import callbacks.InterstitialAdListener

/**
 * Home's interstitial listener: the navigation waiting behind the ad runs once the ad is dismissed,
 * or at once when it cannot be shown; nothing runs if home has left the screen meanwhile.
 */
class InterAdDismissedCallback(
    private val fragment: FragmentHome,
    private val callback: (() -> Unit)?,
) : InterstitialAdListener {
    override fun onAdDismissed() = proceed()

    override fun onAdFailedToShow() = proceed()

    private fun proceed() {
        if (fragment.isAdded) callback?.invoke()
    }
}
