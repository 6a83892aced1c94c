package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import app.ads.listeners.InterstitialAds
import app.ads.listeners.AdmobBannerAd
import app.ads.listeners.AdmobRewardedAd
import app.consent.ConsentManager
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobOpenApp
import com.nornenix.fontskeyboard.emojikeyboard.commons.firebase.RemoteConfiguration
import com.nornenix.fontskeyboard.emojikeyboard.commons.preferences.SharedPreferencesKeyboardUtils
import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ThemesViewModel
import network.NetworkMonitor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import prefs.PreferenceManager
import themes.ThemesRepository

/** What Koin holds: one of each, shared by every screen and the keyboard. */
object KoinModules {
    val modules = listOf(module {
        single { PreferenceManager(androidContext()) }
        // The keyboard's settings and theme store
        single { SharedPreferencesKeyboardUtils(androidContext()) }
        single { NetworkMonitor(androidContext()) }
        single { ConsentManager(androidContext()) }
        single { RemoteConfiguration() }
        single { AdmobNativeAds() }
        single { InterstitialAds() }
        // The rewarded ad that unlocks themes, the preview screens' banner
        single { AdmobRewardedAd() }
        single { AdmobBannerAd() }
        single { ThemesViewModel(ThemesRepository(dao.ThemesDatabase.getInstance(androidContext()).themesDao())) }
        // The open-app ad and rating manager; nothing else creates it, so it starts with the app.
        single(createdAtStart = true) { AdmobOpenApp(androidApplication()) }
        // Ads helper, native preloader, device images
        single { app.ads.listeners.AdsHelper(get()) }
        single { ads.AdPreloader(androidContext()) }
        single { com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ImagesViewModel() }
    })
}
