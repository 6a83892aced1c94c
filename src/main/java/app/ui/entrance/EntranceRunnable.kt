/*
 * Runnable used by the entrance fragment. Type 0 polls the two ad done flags and reveals the start
 * button when both are set or the retries run out. Any other type scrolls the fragment's scroll
 * view to the bottom.
 */
package app.ui.entrance

import android.util.Log
import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment

class EntranceRunnable(
    @JvmField val fragment: EntranceFragment,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = this.fragment
                val retryCount = fragment.retryCount
                val runnable = fragment.startButtonRunnable
                val handler = fragment.handler
                // Each run below 14 adds one to retryCount and checks the flags. At 14 or more,
                // both flags are forced true, so the button is revealed without waiting any longer
                // for ads.
                if (retryCount < 14) {
                    try {
                        fragment.retryCount = retryCount + 1
                        if (fragment.adNativeDone && fragment.adInterstitialDone) {
                            handler.removeCallbacks(runnable)
                            fragment.scheduleStartButtonReveal()
                        } else {
                            // Removing before posting leaves only one pending copy of the start
                            // button runnable, which checks again one second later.
                            handler.removeCallbacks(runnable)
                            handler.postDelayed(runnable, 1000L)
                        }
                    } catch (e: Exception) {
                        Log.e("AdsInformation", e.message.toString())
                    }
                } else {
                    fragment.adNativeDone = true
                    fragment.adInterstitialDone = true
                    handler.removeCallbacks(runnable)
                    fragment.scheduleStartButtonReveal()
                }
            }
            else -> {
                // Touches the binding only while the fragment is added. View.FOCUS_DOWN,
                // which scrolls to the bottom.
                if (this.fragment.isAdded) {
                    this.fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }
}
