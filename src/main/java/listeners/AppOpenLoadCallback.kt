/*
 * Handles the result of an open-app ad load: a loaded ad is stored in AdState, its load time is
 * set on the owner, and its full-screen events go to FullScreenAdCallback; either outcome clears
 * the loading flag.
 */
package listeners

import adstate.AdState
import app.ads.listeners.FullScreenAdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobOpenApp
import java.util.Date

/** Keeps a loaded open-app ad for the manager, stamped with its load time. */
class AppOpenLoadCallback(val owner: AdmobOpenApp) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AdState.appOpenAd = ad
        AdState.isLoadingAd = false
        owner.loadTime = Date().time
        ad.fullScreenContentCallback = FullScreenAdCallback(owner, 1)
    }

    /**
     * The stored ad is left as it was; only the flag changes.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdState.isLoadingAd = false
    }
}
