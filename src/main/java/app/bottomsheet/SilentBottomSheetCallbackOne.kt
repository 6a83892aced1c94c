/*
 * Bottom sheet callback that ignores slide and state events; DialogShowListener attaches it for
 * kind 0.
 */
package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SilentBottomSheetCallbackOne : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }
}
