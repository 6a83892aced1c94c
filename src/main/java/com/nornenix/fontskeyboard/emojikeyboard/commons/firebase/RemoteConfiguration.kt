/*
 * Loads the remote flags from Firebase Remote Config and copies them into the mutable AppConstants
 * object. fetchConfig fills in the settings, then starts fetchAndActivate and hands its completion
 * to a RemoteConfigListener built with this instance and the callback. applyFetchedValues does the
 * copying: it reads each key as a string, parses it to an Int, and keeps the current value when
 * parsing fails.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.firebase

import app.remoteconfig.RemoteConfigListener
import callbacks.ResultCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import constants.AppConstants

/** The app's remote flags: fetched, activated and copied into AppConstants, each under its own name. */
class RemoteConfiguration {
    /**
     * getInstance returns the app's default Remote Config instance, so settings made here apply
     * app-wide.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /** Fetches and activates the flags; callback(true) once they are in AppConstants, false on failure. */
    fun fetchConfig(callback: ResultCallback) {
        val settings = FirebaseRemoteConfigSettings.Builder()
        // Called for its effect on the builder, before build() fixes the settings.
        RemoteConfigSettings(settings)
        remoteConfig.setConfigSettingsAsync(settings.build())
        val listener = RemoteConfigListener(this, callback)
        // fetchAndActivate yields a Task<Boolean>; the unchecked cast adapts it to the listener's
        // task type.
        @Suppress("UNCHECKED_CAST")
        (remoteConfig.fetchAndActivate() as Task<Any>).addOnCompleteListener(listener)
    }

    fun applyFetchedValues(callback: ResultCallback) {
        // A missing or non-numeric value keeps the default, which is the flag's current
        // AppConstants value. For example, "1.5" fails toIntOrNull and keeps the old value, while
        // "3" becomes 3.
        fun flag(key: String, default: Int): Int =
            remoteConfig.getString(key).toIntOrNull() ?: default
        AppConstants.apply {
            adsMode = flag("adsMode", adsMode)
            showOpenAd = flag("showOpenAd", showOpenAd)
            interstitialMode = flag("interstitialMode", interstitialMode)
            nativeMode = flag("nativeMode", nativeMode)
            adIndex = flag("adIndex", adIndex)
            forceUpdate = flag("forceUpdate", forceUpdate)
            adPosition = flag("adPosition", adPosition)
            rewardedAdType = flag("rewardedAdType", rewardedAdType)
            rewardedAdTimeout = flag("rewardedAdTimeout", rewardedAdTimeout)
            exitAdsMode = flag("exitAdsMode", exitAdsMode)
            interstitialAdType = flag("interstitialAdType", interstitialAdType)
            setThemeAdsMode = flag("setThemeAdsMode", setThemeAdsMode)
            homeNativeAdLayout = flag("homeNativeAdLayout", homeNativeAdLayout)
            bannerAdType = flag("bannerAdType", bannerAdType)
            adsStatus = flag("adsStatus", adsStatus)
            nativeAdType = flag("nativeAdType", nativeAdType)
        }
        // Reports true even when every key kept its old value.
        callback(true)
    }
}
