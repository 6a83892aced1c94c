/*
 * Bottom sheet callback that ignores slide and state events; DialogShowListener attaches it for
 * any non-zero kind.
 */
package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SilentBottomSheetCallbackTwo : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }
}
