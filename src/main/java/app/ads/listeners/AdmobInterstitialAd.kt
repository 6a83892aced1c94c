package app.ads.listeners

/** The interstitial ad, under the name its Koin provider uses. */
typealias AdmobInterstitialAd = InterstitialAds
