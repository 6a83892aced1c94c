package constants

/**
 * The remote-config flags (0 = off). RemoteConfiguration copies the fetched values in; until then,
 * or when a fetch fails, these defaults apply.
 */
object AppConstants {
    var adsMode = 1
    var showOpenAd = 1
    var interstitialMode = 1
    var nativeMode = 1
    var adIndex = 1
    var forceUpdate = 0
    var adPosition = 1
    var rewardedAdType = 1
    var rewardedAdTimeout = 1
    var exitAdsMode = 1
    var interstitialAdType = 1
    var setThemeAdsMode = 1
    var homeNativeAdLayout = 1
    var bannerAdType = 1
    var adsStatus = 1
    var nativeAdType = 1
}
