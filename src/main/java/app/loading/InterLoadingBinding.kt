package app.loading

import android.view.View

/**
 * The view binding of the interstitial-loading overlay (layout inter_loading), shown over a
 * preview screen while its ad loads; root is the overlay (getRoot() from Java).
 */
class InterLoadingBinding private constructor(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = InterLoadingBinding(view)
    }
}
