// Stand-in for the Google Mobile Ads SDK's app-open ad, which the registry does not serve
// (see ../MobileAds.kt): a load delivers an ad on the main thread, or no fill for an empty ad unit
// id; show reports shown, impression and then dismissed.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.deliverLoad
import com.google.android.gms.ads.showFullScreen

class AppOpenAd internal constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) = showFullScreen(fullScreenContentCallback)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            deliverLoad(adUnitId, callback) { AppOpenAd(adUnitId) }
    }
}
