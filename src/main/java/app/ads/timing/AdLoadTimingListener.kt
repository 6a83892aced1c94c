/*
 * On a failed load only, logs how many whole seconds have passed since newStartTime; success and
 * close do nothing.
 */
package app.ads.timing

import android.util.Log
import callbacks.AdLoadCallback

class AdLoadTimingListener(val newStartTime: Long) : AdLoadCallback {

    override fun onAdLoaded() {
    }

    override fun onAdFailedToLoad(adError: String) {
        // Integer division truncates, so 2500 ms since the start logs as 2s.
        val loadingTime = ((System.currentTimeMillis() - newStartTime) / 1000).toInt()
        Log.d("AdsInformation", "NativeLoadingTime: " + loadingTime + "s")
    }

    override fun onAdClosed() {
    }
}
