/*
 * Configures a bottom sheet dialog when it is shown, for one of two fragments picked by kind: 0
 * means a BottomSheetSetTheme, and any other value means a DialogFragmentRateUs. Both branches
 * open the sheet fully expanded, draggable and hideable, with the collapsed state skipped. Each
 * branch attaches its own no-op callback and then makes the fragment non-cancelable.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.DialogFragmentRateUs
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.base.BaseBottomSheetFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(
    private val fragment: BaseBottomSheetFragment<*>,
    private val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The fragment's real type must match kind, and each branch casts before anything else, so
        // a mismatch throws ClassCastException when the dialog shows.
        when (kind) {
            0 -> {
                val fragmentSetTheme: BottomSheetSetTheme = fragment as BottomSheetSetTheme
                val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal: View? =
                    bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                // If the Material sheet container is absent, nothing is changed and the fragment
                // stays cancelable.
                if (bottomSheetInternal != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
                    behaviour.addBottomSheetCallback(SilentBottomSheetCallbackOne())
                    behaviour.isDraggable = true
                    behaviour.isSkipCollapsed = true
                    behaviour.isHideable = true
                    behaviour.setShouldRemoveExpandedCorners(false)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    // Stops back presses and outside taps from dismissing the dialog.
                    fragmentSetTheme.isCancelable = false
                }
            }
            else -> {
                val dialogFragmentRateUs: DialogFragmentRateUs =
                    fragment as DialogFragmentRateUs
                val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal: View? =
                    bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                if (bottomSheetInternal != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                    behavior.addBottomSheetCallback(SilentBottomSheetCallbackTwo())
                    behavior.isDraggable = true
                    behavior.isSkipCollapsed = true
                    behavior.isHideable = true
                    behavior.setShouldRemoveExpandedCorners(false)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // Same steps as the kind 0 branch; only the fragment type and the callback
                    // class differ.
                    dialogFragmentRateUs.isCancelable = false
                }
            }
        }

    }
}
