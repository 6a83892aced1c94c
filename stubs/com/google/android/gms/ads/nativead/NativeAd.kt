// Stand-in for the native-ad part of the Google Mobile Ads SDK, which the registry does not serve
// (see ../MobileAds.kt). A native ad's texts come from its request: headline and body name the
// ad unit id. NativeAdView and MediaView are plain FrameLayouts that layouts can inflate.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.postToMain

class NativeAd internal constructor(adUnitId: String, private val adListener: AdListener?) {
    val headline: String? = adUnitId
    val body: String? = "Stand-in native ad for $adUnitId"
    val callToAction: String? = null
    val advertiser: String? = null
    val icon: Image? = null
    private var impressionRecorded = false

    /** Reports the impression once, when the ad is first bound into a NativeAdView. */
    internal fun recordImpression() {
        if (impressionRecorded) return
        impressionRecorded = true
        postToMain { adListener?.onAdImpression() }
    }

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor(val adChoicesPlacement: Int, val mediaAspectRatio: Int) {
    class Builder {
        private var adChoicesPlacement = 1
        private var mediaAspectRatio = 0

        fun setAdChoicesPlacement(placement: Int) = apply { adChoicesPlacement = placement }
        fun setMediaAspectRatio(aspectRatio: Int) = apply { mediaAspectRatio = aspectRatio }
        fun build() = NativeAdOptions(adChoicesPlacement, mediaAspectRatio)
    }
}

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)

/** The root of a native ad layout: the app registers its asset views, then sets the ad. */
class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null

    /** Binds the ad's texts and icon into the registered views that can hold them. */
    var nativeAd: NativeAd? = null
        set(ad) {
            field = ad
            if (ad == null) return
            bindText(headlineView, ad.headline)
            bindText(bodyView, ad.body)
            bindText(callToActionView, ad.callToAction)
            bindText(advertiserView, ad.advertiser)
            ad.icon?.drawable?.let { (iconView as? ImageView)?.setImageDrawable(it) }
            ad.recordImpression()
        }

    private fun bindText(view: View?, text: String?) {
        if (text != null) (view as? TextView)?.text = text
    }
}
