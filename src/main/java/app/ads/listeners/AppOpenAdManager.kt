package app.ads.listeners

import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobOpenApp

/** The open-app ad manager, under the name the full-screen callback uses. */
typealias AppOpenAdManager = AdmobOpenApp
