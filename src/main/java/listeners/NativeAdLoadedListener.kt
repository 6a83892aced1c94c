package listeners

import com.google.android.gms.ads.nativead.NativeAd
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds

/** Keeps a loaded native ad in the binder, which shows it once the load reports success. */
class NativeAdLoadedListener(val binder: AdmobNativeAds) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        binder.nativeAd = ad
    }
}
