package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.LanguageSettingsBindingBase
import callbacks.AdLoadCallback
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType

// The settings language screen's views under the layout-id names its code uses.
val LanguageSettingsBindingBase.adsNativePlaceHolderChangeLanguageSettings get() = frameLayout
val LanguageSettingsBindingBase.btnSettingsLangNext get() = button
val LanguageSettingsBindingBase.rvSettingsLanguages get() = recyclerView

/**
 * AdmobNativeAds.loadNativeWithThemeAds under the argument names the language screen passes:
 * screenTag is the ad switch, isNativeFeatureEnable / isAdEnabled the (bought, online) pair, and
 * bgColor / textColor the container and button colours.
 */
fun AdmobNativeAds.loadNativeWithThemeAds(
    activity: FragmentActivity?,
    destination: FrameLayout,
    unitId: String,
    screenTag: Int,
    isNativeFeatureEnable: Boolean,
    isAdEnabled: Boolean,
    nativeType: NativeType,
    bgColor: Int,
    textColor: Int,
    screenState: AdLoadCallback,
) = loadNativeWithThemeAds(activity, destination, unitId, screenTag, isNativeFeatureEnable, isAdEnabled, nativeType, bgColor, textColor, screenState)
