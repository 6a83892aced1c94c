package app.ads.listeners

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import callbacks.AdLoadCallback
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobNativeAds
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType

/** The ad calls the sheets make (adsManager()), carried out by the shared native ad binder. */
class AdsHelper(private val nativeAds: AdmobNativeAds) {

    /** A plain native ad in [frame] (the exit dialog's); see AdmobNativeAds.loadNativeAds. */
    fun loadNative(
        activity: FragmentActivity?,
        root: View,
        frame: FrameLayout,
        adId: String,
        adEnable: Int,
        isPurchased: Boolean,
        isNetworkAvailable: Boolean,
        nativeType: NativeType,
        callback: AdLoadCallback,
    ) = nativeAds.loadNativeAds(activity, root, frame, adId, adEnable, isPurchased, isNetworkAvailable, nativeType, callback)

    /** A native ad tinted with the theme's colours (the set-theme sheet's). */
    fun loadNativeWithThemeColors(
        activity: FragmentActivity?,
        frame: FrameLayout,
        adId: String,
        adEnable: Int,
        isPurchased: Boolean,
        isNetworkAvailable: Boolean,
        nativeType: NativeType,
        containerColor: Int,
        buttonColor: Int,
        callback: AdLoadCallback,
    ) = nativeAds.loadNativeWithThemeAds(activity, frame, adId, adEnable, isPurchased, isNetworkAvailable, nativeType, containerColor, buttonColor, callback)
}
