package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes

import app.databinding.ApplyThemeBaseBinding
import app.databinding.ThemesCategoriesBinding
import di.AdConfigs

/*
 * The names the theme screens use for their bindings' views and for the shared parts they reach.
 */

val ApplyThemeBaseBinding.btnApplyThemeConfirm get() = confirmButton
val ApplyThemeBaseBinding.btnApplyThemeCancel get() = cancelButton
val ApplyThemeBaseBinding.ivApplyThemePreviewPic get() = previewPic
val ApplyThemeBaseBinding.ivApplyThemePreviewKeysPic get() = previewKeysPic
val ApplyThemeBaseBinding.adsBannerPlaceHolderApplyTheme get() = adsBannerContainer

val ThemesCategoriesBinding.themeCategoriesList get() = recyclerView
val ThemesCategoriesBinding.cvSearchTheme get() = searchCard

/** The apply screen's shared parts. */
val FragmentApplyTheme.appDiComponent get() = ApplyThemeConfigs(diComponent)

class ApplyThemeConfigs(private val configs: AdConfigs) {
    val nativeAdBinder get() = configs.adsBinder()
    val premiumPreferences get() = configs.preferences()
    val networkHelper get() = configs.networkHelper
    val interstitialAds get() = configs.interstitialAds()
    /** The themes with their lock state (themes). */
    val themesViewModel get() = configs.themesViewModel()
    /** Where the keyboard's theme is saved (saveTheme). */
    val keyboardPreferences get() = configs.themePreferences()
}
