package app.ui.tasks

import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.DialogFragmentExit
import com.nornenix.fontskeyboard.emojikeyboard.ui.dialogs.FragmentRequestRewardedAd

/**
 * Waits for a screen's ad, checking every half second. Kind 10: the set-theme sheet shows its
 * confirm button once its ad is done; kind 11: the exit dialog shows its content once its ad is
 * done, or after 10 checks; kind 12: dismisses the rewarded-ad dialog.
 */
class TaskRunnable(val owner: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                val sheet = owner as BottomSheetSetTheme
                if (sheet.adsFinished) sheet.showConfirmButton() else sheet.handler.postDelayed(this, DELAY)
            }
            11 -> {
                val dialog = owner as DialogFragmentExit
                dialog.count++
                if (dialog.adsFinished || dialog.count >= 10) dialog.showContent() else dialog.handler.postDelayed(this, DELAY)
            }
            else -> {
                val dialog = owner as FragmentRequestRewardedAd
                if (dialog.isAdded) dialog.dismiss()
            }
        }
    }

    companion object {
        const val DELAY = 500L
    }
}
