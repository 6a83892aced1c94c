package di

import app.ads.listeners.InterstitialAds
import app.ads.listeners.AdmobBannerAd
import app.ads.listeners.AdmobRewardedAd
import app.consent.ConsentManager
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobOpenApp
import com.nornenix.fontskeyboard.emojikeyboard.commons.firebase.RemoteConfiguration
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.FirebaseConfigProvider
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.AdmobNativeAdsProvider
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.InterstitialAdsProvider
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.NetworkMonitorProvider
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.PreferenceManagerProvider
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.SharedPreferencesKeyboardUtilsProvider
import com.nornenix.fontskeyboard.emojikeyboard.commons.preferences.SharedPreferencesKeyboardUtils
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.ThemesViewModelProvider
import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ThemesViewModel
import network.NetworkMonitor
import org.koin.core.component.KoinComponent
import ads.AdPreloader
import app.ads.listeners.AdsHelper
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.AdsHelperProvider
import com.nornenix.fontskeyboard.emojikeyboard.commons.koin.ImagesViewModelProvider
import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ImagesViewModel
import org.koin.core.component.get
import prefs.PreferenceManager

/** The app's access to what Koin holds; each part is looked up once, when first used. */
class AdConfigs : KoinComponent {
    private val preferenceManager by lazy(PreferenceManagerProvider(this))
    private val interstitials by lazy(InterstitialAdsProvider(this))
    private val nativeAds by lazy(AdmobNativeAdsProvider(this))
    private val themes by lazy(ThemesViewModelProvider(this))
    private val network by lazy(NetworkMonitorProvider(this))
    private val remoteConfiguration by lazy(FirebaseConfigProvider(this))

    /** Home asks it to preload the exit dialog's native ad. */
    val adLoaderLazy: Lazy<AdPreloader> = lazy { get<AdPreloader>() }
    /** The native ad calls the sheets make. */
    fun adsManager(): AdsHelper = AdsHelperProvider(this).invoke() as AdsHelper
    /** The device's images, paged, for the custom keyboard's albums and photos. */
    fun imagesViewModel(): ImagesViewModel = ImagesViewModelProvider(this).invoke() as ImagesViewModel

    val firebaseConfig: RemoteConfiguration get() = remoteConfiguration as RemoteConfiguration
    val networkHelper: NetworkMonitor get() = network as NetworkMonitor

    fun preferences(): PreferenceManager = preferenceManager as PreferenceManager
    fun interstitialAds(): InterstitialAds = interstitials as InterstitialAds
    fun adsBinder(): AdmobNativeAds = nativeAds as AdmobNativeAds
    fun themesViewModel(): ThemesViewModel = themes as ThemesViewModel
    fun consentManager(): ConsentManager = get()

    /** The open-app ad manager, created with the app. */
    val openAdManager: Lazy<AdmobOpenApp> = lazy { get() }

    private val keyboardStore by lazy(SharedPreferencesKeyboardUtilsProvider(this))

    /** The keyboard's settings and theme store. */
    fun getStore(): SharedPreferencesKeyboardUtils = keyboardStore as SharedPreferencesKeyboardUtils

    /** The rewarded ad that unlocks a theme from the set-theme sheet. */
    fun rewardedAds(): AdmobRewardedAd = get()

    /** The preview screens' banner, made on first use. */
    val bannerAdsLazy: Lazy<AdmobBannerAd> = lazy { get<AdmobBannerAd>() }

    /** Where the keyboard's theme is saved (the keyboard's store). */
    fun themePreferences() = getStore()
}
