// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which the
// registry does not serve. It holds only the members the app calls. No network: a load delivers a
// stand-in ad on the main thread, or fails with no fill when the request has an empty ad unit id;
// showing a full-screen ad reports shown, impression and then dismissed, as a user closing it would.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardItem

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        postToMain { listener.onInitializationComplete(InitializationStatus()) }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "${javaClass.simpleName}(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdDismissedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    fun loadAd(request: AdRequest) = postToMain {
        if (adUnitId.isEmpty()) {
            adListener?.onAdFailedToLoad(noFillError())
        } else {
            nativeAdListener?.onNativeAdLoaded(NativeAd(adUnitId, adListener))
            adListener?.onAdLoaded()
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(adUnitId, nativeAdListener, adListener)
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

/** A banner: once loaded it shows its ad unit id, at the height of its size. */
class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        val size = checkNotNull(adSize) { "The ad size must be set before loadAd is called." }
        postToMain {
            if (adUnitId.isEmpty()) {
                adListener?.onAdFailedToLoad(noFillError())
                return@postToMain
            }
            removeAllViews()
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, size.height.toFloat(), resources.displayMetrics)
            addView(TextView(context).apply { text = adUnitId },
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt()))
            adListener?.onAdLoaded()
            adListener?.onAdImpression()
        }
    }

    fun destroy() {
        adListener = null
        removeAllViews()
    }
}

/** The activity the SDK shows full-screen ads in; the app only tests for it. */
class AdActivity : Activity()

internal fun postToMain(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post { action() }
}

internal fun noFillError() = LoadAdError(
    AdRequest.ERROR_CODE_NO_FILL, "No fill: the request has no ad unit id.", "com.google.android.gms.ads")

/** Delivers a load on the main thread: the ad [create] makes, or no fill for an empty ad unit id. */
internal fun <AdT> deliverLoad(adUnitId: String, callback: AdLoadCallback<AdT>, create: () -> AdT) = postToMain {
    if (adUnitId.isEmpty()) callback.onAdFailedToLoad(noFillError()) else callback.onAdLoaded(create())
}

/** Shows a full-screen ad as a user who watches it and closes it: shown, impression, reward, dismissed. */
internal fun showFullScreen(callback: FullScreenContentCallback?, onReward: (() -> Unit)? = null) = postToMain {
    callback?.onAdShowedFullScreenContent()
    callback?.onAdImpression()
    onReward?.invoke()
    callback?.onAdDismissedFullScreenContent()
}
