package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** BottomSheetBehavior's skip-collapsed flag (skipCollapsed) under the name the sheets use. */
var BottomSheetBehavior<*>.isSkipCollapsed: Boolean
    get() = skipCollapsed
    set(value) {
        skipCollapsed = value
    }
