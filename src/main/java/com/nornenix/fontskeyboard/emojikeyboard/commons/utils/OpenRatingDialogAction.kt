/*
 * Runs on the main looper after GeneralUtils.openRatingDialog's delay, showing
 * DialogFragmentRateUs under the tag RateUsDialog unless a dialog with that tag is already
 * showing. A null activity makes it a no-op.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.DialogFragmentRateUs
import app.utils.AppUtils

internal class OpenRatingDialogAction(val activity: FragmentActivity?) : () -> Unit {
    override fun invoke() {
        // Any exception, such as showing after the activity's state is saved, is logged through
        // AppUtils and printed instead of thrown.
        try {
            if (activity != null) {
                val existing = activity.supportFragmentManager?.findFragmentByTag("RateUsDialog")
                if (existing is DialogFragment && existing.dialog?.isShowing == true) {
                    return
                }
                DialogFragmentRateUs().show(activity.supportFragmentManager, "RateUsDialog")
            }
        } catch (e: Exception) {
            AppUtils.logException("openRatingDialog", e)
            e.printStackTrace()
        }
    }

}
