package app.ads.listeners

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** The preview screens' banner. */
class AdmobBannerAd {

    /**
     * Loads a banner into [container] unless it is switched off (type 0), bought off or offline;
     * the container shows only with a loaded banner. [onDone] runs once the load has finished,
     * loaded or not.
     */
    fun show(
        activity: Activity?,
        container: FrameLayout,
        adId: String,
        bannerAdType: Int,
        isPurchased: Boolean,
        isNetworkAvailable: Boolean,
        onDone: () -> Unit
    ) {
        if (activity == null || bannerAdType == 0 || isPurchased || !isNetworkAvailable || adId.isEmpty()) {
            container.visibility = View.GONE
            onDone()
            return
        }
        val adView = AdView(activity)
        adView.adUnitId = adId
        adView.adSize = AdSize.BANNER
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
                onDone()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                container.visibility = View.GONE
                onDone()
            }
        }
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
