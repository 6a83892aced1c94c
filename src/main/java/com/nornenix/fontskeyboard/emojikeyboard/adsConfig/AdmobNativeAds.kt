/*
 * Loads and shows AdMob native ads inside a FrameLayout, with optional colours on the
 * call-to-action button. The two load methods first check a gate: the enable flag, purchase state,
 * network, ad id and a shared in-progress flag in AdState. If the gate passes, they take a
 * preloaded ad from AdState when there is one. Otherwise they reuse the ad cached in nativeAd, and
 * only when that is empty do they launch a task on the main dispatcher to fetch one. Each display
 * method inflates a NativeAdView layout picked from the NativeType, makes it the frame's only
 * child, fills its headline, body, button and icon from the ad, and attaches the ad last. For the
 * adjusted types and LARGE_2, the layout depends on whether the screen height is above 1280
 * pixels.
 */
package com.nornenix.fontskeyboard.emojikeyboard.adsConfig

import callbacks.AdLoadCallback
import app.ads.listeners.AdErrorHandler
import adstate.AdState
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds one ad per instance, and every load and display method on the same object reads and writes
 * that one nativeAd field, so two frames fed by one instance show the same ad.
 */
class AdmobNativeAds {
    /**
     * Stays null until a preloaded ad is taken or an ad is cached. The load methods launch a fetch
     * only while it is null, and nothing in this class sets it back to null, so once it is filled
     * every later load call redisplays the same ad.
     */
    var nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
    /**
     * Does nothing when no ad is cached. shimmerLayout is used only as the inflation parent, so
     * the layout's root params are resolved against it without the view being attached to it.
     */
    fun displayNativeAd(
        activity: Activity?,
        frameLayout: FrameLayout,
        nativeType: NativeType,
        shimmerLayout: View?,
    ) {
        // A null activity returns without touching the frame.
        if (activity == null){
            return
        }
        // Any exception from inflating, casting or binding is caught and logged under the method
        // name, and the frame keeps whatever the steps before the failure left in it.
        try {
            nativeAd?.let { nativeAd ->
                    val inflater = LayoutInflater.from(activity)
                    // Maps each NativeType to a layout. SMALL inflates admob_native_banner and
                    // LARGE inflates admob_native_small, so enum names and layout names do not
                    // line up one to one.
                    val adView = when (nativeType) {
                        NativeType.SMALL -> {
                            inflater.inflate(
                                R.layout.admob_native_banner,
                                shimmerLayout as ViewGroup,
                                false,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.LARGE -> {
                            inflater.inflate(
                                R.layout.admob_native_small,
                                shimmerLayout as ViewGroup,
                                false,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.SMALL_WITH_THEME -> {
                            inflater.inflate(
                                R.layout.admob_native_small_with_theme,
                                shimmerLayout as ViewGroup,
                                false,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.LARGE_WITH_THEME -> {
                            inflater.inflate(
                                R.layout.admob_native_large,
                                shimmerLayout as ViewGroup,
                                false,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.LARGE_ADJUSTED -> {
                            // Example: on a 1080x2400 portrait screen isLargeScreen is true and
                            // admob_native_large is used, while in landscape the height is 1080
                            // and the small layout is used.
                            if (isLargeScreen(activity)) {
                                inflater.inflate(
                                    R.layout.admob_native_large,
                                    shimmerLayout as ViewGroup,
                                    false,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            } else {
                                inflater.inflate(
                                    R.layout.admob_native_small,
                                    shimmerLayout as ViewGroup,
                                    false,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            }
                        }

                        NativeType.LARGE_ADJUSTED_WITH_THEME -> {
                            if (isLargeScreen(activity)) {
                                inflater.inflate(
                                    R.layout.admob_native_large,
                                    shimmerLayout as ViewGroup,
                                    false,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            } else {
                                inflater.inflate(
                                    R.layout.admob_native_small,
                                    shimmerLayout as ViewGroup,
                                    false,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            }
                        }

                        // Unlike the adjusted types, LARGE_2 has its own large layout,
                        // admob_native_large_2, and shares only the small fallback.
                        NativeType.LARGE_2 -> {
                            if (isLargeScreen(activity)) {
                                inflater.inflate(
                                    R.layout.admob_native_large_2,
                                    shimmerLayout as ViewGroup,
                                    false,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            } else {
                                inflater.inflate(
                                    R.layout.admob_native_small,
                                    shimmerLayout as ViewGroup,
                                    false,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            }
                        }

                        // FIX ignores screen size and always uses admob_native_fix.
                        NativeType.FIX -> {
                            inflater.inflate(
                                R.layout.admob_native_fix,
                                shimmerLayout as ViewGroup,
                                false,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }
                    }

                    // With attachToRoot false the view normally has no parent, but detaching it
                    // first keeps addView from throwing if it already belongs to a ViewGroup.
                    val parent = adView.parent as ViewGroup?
                    parent?.removeView(adView)

                    // Clearing first makes the ad the frame's only child and replaces any earlier
                    // ad or placeholder, so repeated calls do not stack views.
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)

                    // The large and fixed layouts hold R.id.media_view and register it.
                    if (nativeType == NativeType.LARGE || nativeType == NativeType.FIX) {
                        // If the inflated layout lacks media_view, findViewById returns null and
                        // null is what gets registered.
                        adView.mediaView = adView.findViewById(R.id.media_view)
                    }

                    // The large layouts register their media view too.
                    if (registersLargeMediaView(nativeType, activity)) {
                        // Can repeat the assignment above with the same lookup. Example:
                        // LARGE_WITH_THEME registers here on any screen, while LARGE_2 on a
                        // 1080-pixel-high screen does not.
                        adView.mediaView = adView.findViewById(R.id.media_view)
                    }

                    // These ids are looked up in every layout, and an id that a layout lacks gives
                    // null, so the ?.also blocks below skip that asset.
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                    // The headline is set even when it is null, and setting isSelected puts the
                    // TextView in the selected state that marquee ellipsizing needs in order to
                    // scroll.
                    adView.headlineView?.also { (it as TextView).text = nativeAd.headline; it.isSelected = true }


                    adView.bodyView?.also {
                        if (nativeAd.body == null) {
                            // A missing body uses INVISIBLE, which keeps its space so the layout
                            // does not shift, while a missing icon below uses GONE and collapses.
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as TextView).text = nativeAd.body
                        }
                    }

                    adView.callToActionView?.also {
                        if (nativeAd.callToAction == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = nativeAd.callToAction
                        }
                    }

                    adView.iconView?.also {
                        if (nativeAd.icon == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                            it.visibility = View.VISIBLE
                        }
                    }

                    // advertiserView is not assigned in this method, and both branches end GONE,
                    // so the advertiser never shows, though its text is filled when present.
                    adView.advertiserView?.also {
                        if (nativeAd.advertiser == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as TextView).text = nativeAd.advertiser
                            it.visibility = View.GONE
                        }
                    }


                    // The ad is attached only after every asset view is assigned and filled, so it
                    // is bound to the finished views.
                    adView.nativeAd = nativeAd
                }
        } catch (e: Exception) {
            Log.e("AdsInformation", "displayNativeAd: ${e.message}")
        }
    }
    /**
     * Same flow as displayNativeAd, except that the layout is inflated with no parent, so the
     * root's XML layout params are dropped and the frame's addView supplies default ones, and the
     * call-to-action button is recoloured.
     */
    fun displayNativeAdWithTheme(activity: Activity?, frameLayout: FrameLayout, nativeType: NativeType, containerColor: Int,btnColor:Int) {
        if (activity == null){
            return
        }
        try {
            nativeAd?.let { nativeAd ->
                    val inflater = LayoutInflater.from(activity)
                    // Same type-to-layout mapping as displayNativeAd, but every inflate passes a
                    // null parent.
                    val adView = when (nativeType) {
                        NativeType.SMALL -> {
                            inflater.inflate(
                                R.layout.admob_native_banner,
                                null,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.LARGE -> {
                            inflater.inflate(
                                R.layout.admob_native_small,
                                null,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.SMALL_WITH_THEME -> {
                            inflater.inflate(
                                R.layout.admob_native_small_with_theme,
                                null,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.LARGE_WITH_THEME -> {
                            inflater.inflate(
                                R.layout.admob_native_large,
                                null,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }

                        NativeType.LARGE_ADJUSTED -> {
                            if (isLargeScreen(activity)) {
                                inflater.inflate(
                                    R.layout.admob_native_large,
                                    null,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            } else {
                                inflater.inflate(
                                    R.layout.admob_native_small,
                                    null,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            }
                        }

                        NativeType.LARGE_ADJUSTED_WITH_THEME -> {
                            if (isLargeScreen(activity)) {
                                inflater.inflate(
                                    R.layout.admob_native_large,
                                    null,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            } else {
                                inflater.inflate(
                                    R.layout.admob_native_small,
                                    null,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            }
                        }

                        NativeType.LARGE_2 -> {
                            if (isLargeScreen(activity)) {
                                inflater.inflate(
                                    R.layout.admob_native_large_2,
                                    null,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            } else {
                                inflater.inflate(
                                    R.layout.admob_native_small,
                                    null,
                                ) as com.google.android.gms.ads.nativead.NativeAdView
                            }
                        }

                        NativeType.FIX -> {
                            inflater.inflate(
                                R.layout.admob_native_fix,
                                null,
                            ) as com.google.android.gms.ads.nativead.NativeAdView
                        }
                    }

                    val parent = adView.parent as ViewGroup?
                    parent?.removeView(adView)

                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)

                    if (nativeType == NativeType.LARGE || nativeType == NativeType.FIX) {
                        adView.mediaView = adView.findViewById(R.id.media_view)
                    }

                    if (registersLargeMediaView(nativeType, activity)) {
                        adView.mediaView = adView.findViewById(R.id.media_view)
                    }

                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                    adView.headlineView?.also { (it as TextView).text = nativeAd.headline;it.isSelected = true }

                    adView.bodyView?.also {
                        if (nativeAd.body == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as TextView).text = nativeAd.body
                        }
                    }

                    adView.callToActionView?.also {
                        if (nativeAd.callToAction == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = nativeAd.callToAction
                            // The button background takes containerColor and its text takes
                            // btnColor. A missing call to action leaves both colours unchanged
                            // because the view is only made INVISIBLE.
                            it.setBackgroundColor(containerColor)
                            it.setTextColor(btnColor)
                        }
                    }

                    adView.iconView?.also {
                        if (nativeAd.icon == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                            it.visibility = View.VISIBLE
                        }
                    }

                    adView.advertiserView?.also {
                        if (nativeAd.advertiser == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as TextView).text = nativeAd.advertiser
                            // As in displayNativeAd, the advertiser view ends GONE on both
                            // branches.
                            it.visibility = View.GONE
                        }
                    }

                    // As in displayNativeAd, the ad is attached only after the views are bound.
                    adView.nativeAd = nativeAd
                }
        } catch (e: Exception) {
            Log.e("AdsInformation", "displayNativeAdWithTheme: ${e.message}")
        }
    }

    /**
     * view is passed on to displayNativeAd as the inflation parent. A null fragment returns before
     * any callback, so the caller gets neither onAdLoaded nor onAdFailedToLoad in that case.
     */
    fun loadNativeAds(
        fragment: FragmentActivity?,
        view: View,
        adFrame: FrameLayout,
        adId: String,
        adEnable: Int,
        isPurchased: Boolean,
        isNetworkAvailable:Boolean,
        nativeType: NativeType, callback: AdLoadCallback){
        // Built before the null check and handed to the coroutine context of the fetch launched
        // below. The themed loader passes 1 here instead of 0.
        val exceptionHandler = AdErrorHandler(callback, 0)

        if (fragment == null) {
            return
        }
        try {
            // Any one of these ends the call with a hidden frame and a failure callback. Example:
            // adEnable 1, not purchased, online and a non-empty id still fail if another load has
            // set AdState.isNativeLoading. The callback message leaves out isNativeLoading and the
            // empty-id case, so only the log tells those apart.
            if (adEnable == 0 || isPurchased || AdState.isNativeLoading || !isNetworkAvailable || adId.isEmpty()) {
                adFrame.visibility = View.GONE
                Log.e("AdsInformation", "adEnable = $adEnable, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable, isNativeLoading = ${AdState.isNativeLoading}")
                callback.onAdFailedToLoad("adEnable = $adEnable, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable")
                return
            }
            adFrame.visibility = View.VISIBLE

            // A preloaded ad is consumed once and shown right away
            AdState.preloadedNativeAd?.let {
                nativeAd = AdState.preloadedNativeAd
                AdState.preloadedNativeAd = null
                Log.d("AdsInformation", "admob native onNativeAdPreLoaded")
                callback.onAdLoaded()
                displayNativeAd(fragment, adFrame, nativeType, view)
                return
            }

            if (nativeAd == null) {
                // Raised before the launch so that any load call made while this fetch runs is
                // refused by the gate above.
                AdState.isNativeLoading = true
                CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                    // The task gets this instance together with the frame, type and placeholder
                    // view.
                    LoadNativeAdsTask(fragment, adId, this@AdmobNativeAds, callback, adFrame, nativeType, view).load()
                }
            } else {
                // Cached-ad path: the same ad is reported as loaded and drawn again into this
                // frame.
                Log.e("AdsInformation", "Native is already loaded")
                callback.onAdLoaded()
                displayNativeAd(fragment, adFrame, nativeType, view)
            }
        } catch (e: Exception) {
            // On failure the frame is hidden and the message is reported, and a null message
            // becomes the string "null" through toString.
            adFrame.visibility = View.GONE
            Log.e("AdsInformation", e.message.toString())
            callback.onAdFailedToLoad(e.message.toString())
        }
    }
    /**
     * Themed version of loadNativeAds with the same gate and the same
     * preload-then-cache-then-fetch order. It takes no placeholder view and forwards the two
     * colours to displayNativeAdWithTheme or to the task.
     */
    fun loadNativeWithThemeAds(
        fragment: FragmentActivity?,
        adFrame: FrameLayout,
        adId: String,
        adEnable: Int,
        isPurchased: Boolean,
        isNetworkAvailable: Boolean,
        nativeType: NativeType,
        containerColor: Int,
        btnColor: Int,
        callback: AdLoadCallback,
    ) {
        // Built before the null check, as in loadNativeAds, and used only by the launch below.
        val exceptionHandler = AdErrorHandler(callback, 1)

        if (fragment == null) {
            return
        }
        try {
            // The same five checks as loadNativeAds, and a refused call hides the frame before
            // reporting failure.
            if (adEnable == 0 || isPurchased || AdState.isNativeLoading || !isNetworkAvailable || adId.isEmpty()) {
                adFrame.visibility = View.GONE
                Log.e("AdsInformation", "adEnable = $adEnable, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable, isNativeLoading = ${AdState.isNativeLoading}")
                callback.onAdFailedToLoad("adEnable = $adEnable, isAppPurchased = $isPurchased, isInternetConnected = $isNetworkAvailable")
                return
            }

            adFrame.visibility = View.VISIBLE

            AdState.preloadedNativeAd?.let {
                // As in loadNativeAds, the preloaded ad is consumed once and shown right away.
                nativeAd = it
                AdState.preloadedNativeAd = null
                Log.d("AdsInformation", "admob native onNativeAdPreLoaded")
                callback.onAdLoaded()
                displayNativeAdWithTheme(fragment, adFrame, nativeType, containerColor, btnColor)
                return
            }

            if (nativeAd == null) {
                // As in loadNativeAds, the flag is raised before the launch so that overlapping
                // calls are refused.
                AdState.isNativeLoading = true
                CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                    LoadNativeWithThemeAdsTask(fragment, adId, this@AdmobNativeAds, callback, adFrame, nativeType, containerColor, btnColor).load()
                }
            } else {
                Log.e("AdsInformation", "Native is already loaded")
                callback.onAdLoaded()
                displayNativeAdWithTheme(fragment, adFrame, nativeType, containerColor, btnColor)
            }
        } catch (e: Exception) {
            // As in loadNativeAds, a null exception message is reported as "null".
            adFrame.visibility = View.GONE
            Log.e("AdsInformation", e.message.toString())
            callback.onAdFailedToLoad(e.message.toString())
        }
    }

    /**
     * Keeping these helpers in the companion lets the display methods share one screen-size test
     * without needing an instance.
     */
    companion object {
        /**
         * Returns the screen height in pixels.
         */
        fun getScreenHeight(context: Context): Int {
            // On API 30 and later the height comes from the current window bounds. Older versions
            // use the display's real metrics, which include system bars, and fall back to the
            // system resources' metrics when no display is returned.
            val displaySize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The !! throws if the service is missing, and isLargeScreen catches that and
                // answers false.
                val windowMetrics = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
                Size(windowMetrics.bounds.width(), windowMetrics.bounds.height())
            } else {
                val display = context.getSystemService(WindowManager::class.java)!!.defaultDisplay
                val displayMetrics = display?.let {
                    val metrics = DisplayMetrics()
                    it.getRealMetrics(metrics)
                    metrics
                } ?: Resources.getSystem().displayMetrics
                Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            }
            // Width is measured but only the height is returned, so the result follows
            // orientation: a 1080x2400 phone gives 2400 in portrait and 1080 in landscape.
            return displaySize.height
        }

        /** LARGE_WITH_THEME always, the adjusted types and LARGE_2 on large screens, where they inflate the large layout. */
        fun registersLargeMediaView(nativeType: NativeType, activity: Activity): Boolean =
            nativeType == NativeType.LARGE_WITH_THEME || (nativeType == NativeType.LARGE_ADJUSTED || nativeType == NativeType.LARGE_ADJUSTED_WITH_THEME || nativeType == NativeType.LARGE_2) && isLargeScreen(activity)

        // Screens taller than 1280px get the large layouts
        fun isLargeScreen(activity: Activity): Boolean {
            // The comparison is strict, so exactly 1280 pixels counts as small. Any exception,
            // such as a missing WindowManager, makes the answer false and the small layouts are
            // chosen.
            return try {
                getScreenHeight(activity.applicationContext) > 1280
            } catch (e: Exception) {
                false
            }
        }
    }
}
