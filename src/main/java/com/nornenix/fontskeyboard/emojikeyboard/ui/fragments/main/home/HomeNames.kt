package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.home

import android.app.Activity
import app.ads.listeners.InterstitialAds
import app.databinding.HomeBindingBase
import callbacks.InterstitialAdListener

// The home screen's views under the layout-id names FragmentHome uses.
val HomeBindingBase.adsNativePlaceHolderHomeUpdated get() = frameLayout
val HomeBindingBase.btnHomeUpdatedBtnCustomKb get() = firstButton
val HomeBindingBase.btnHomeUpdatedBtnKbPreview get() = secondButton
val HomeBindingBase.btnHomeUpdatedKbFonts get() = thirdButton
val HomeBindingBase.btnHomeUpdatedKbThemes get() = fourthButton
val HomeBindingBase.fabHomeSettings get() = settingsButton

/** An interstitial is loaded and can be shown now. */
val InterstitialAds.isReady: Boolean get() = isLoaded()

/** Shows the loaded interstitial and runs [onClosed] once it is dismissed or cannot show. */
fun InterstitialAds.show(activity: Activity?, onClosed: () -> Unit) = show(activity, object : InterstitialAdListener {
    override fun onAdDismissed() = onClosed()
    override fun onAdFailedToShow() = onClosed()
})
