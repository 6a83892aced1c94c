/*
 * Configures a bottom sheet dialog when it appears. It finds the sheet container, attaches a no-op
 * callback, and opens the sheet fully expanded, draggable and dismissible by swiping, with the
 * collapsed state skipped.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws if this listener is set on any dialog other than a BottomSheetDialog.
        val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal: View? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.addBottomSheetCallback(SilentBottomSheetCallback())
            behavior.isDraggable = true
            behavior.isSkipCollapsed = true
            behavior.isHideable = true
            behavior.setShouldRemoveExpandedCorners(false)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
