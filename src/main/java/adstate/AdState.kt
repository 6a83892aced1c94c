/*
 * All screens share these fields for the life of the process. A null ad field means no ad is held.
 */
package adstate

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/** The loaded ads and load flags, shared by every screen. */
object AdState {
    var interstitialAd: InterstitialAd? = null
    var pendingInterstitialAd: InterstitialAd? = null
    var appOpenAd: AppOpenAd? = null
    var rewardedAd: RewardedAd? = null
    var nativeAd: NativeAd? = null
    /**
     * AdPreloader fills this, and while it is non-null AdPreloader requests no more.
     */
    var preloadedNativeAd: NativeAd? = null
    var isInterstitialLoading = false
    var isNativeLoading = false
    var isLoadingAd = false
    /**
     * Rewarded and rewarded interstitial loads both use this flag.
     */
    var isRewardedAdLoading = false
    var interstitialShown = false
}
