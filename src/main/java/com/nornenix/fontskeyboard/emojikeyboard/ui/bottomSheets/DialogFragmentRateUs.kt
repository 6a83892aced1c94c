/*
 * Collects a star rating and acts on it. The rate button always dismisses first. Ratings of four
 * or more open the app's Play Store page and store userReviewedApp in shared preferences; lower
 * ratings show a thank-you toast. onDismiss clears Constants.askForRating however the sheet
 * closes.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.bottomsheet.DialogShowListener
import app.bottomsheet.RatingChangeListener
import app.clicks.DebouncedClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.base.BaseBottomSheetFragment
import app.databinding.FragmentDialogRateUsBinding as RateUsDialogBinding
import di.AdConfigProvider
import toasts.ToastRunnable
import app.utils.AppUtils

class DialogFragmentRateUs : BaseBottomSheetFragment<RateUsDialogBinding>(
    R.layout.fragment_dialog_rate_us
) {
    override fun initViews() {
        dialog?.setOnShowListener(DialogShowListener(this , 1))

        binding.ivBotSheetCloseBtn.setOnClickListener(
            DebouncedClickListener(500L , { dismiss() } , 0)
        )

        binding.btnRateDialogRateUs.setOnClickListener(
            DebouncedClickListener(500L , {
                // The sheet is dismissed before branching, so onDismiss clears askForRating on both
                // paths.
                dismiss()

                // A rating of 4.0 or 5.0 opens the store; 3.5 falls through to the toast branch.
                if (binding.ratingBar.rating >= 4) {
                    activity?.let {
                        try {
                            // The store URL uses the hosting activity's package name, so it points
                            // at whichever app runs the sheet.
                            var intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + it.packageName)
                            )
                            it.startActivity(intent)

                            // Written only after startActivity returns. If no app can handle the
                            // intent, startActivity throws, the catch logs it, and the flag is not
                            // saved. apply() writes asynchronously.
                            val editor = AdConfigProvider.configs.preferences().sharedPreferences.edit()
                            editor.putBoolean("userReviewedApp", true)
                            editor.apply()

                            Constants.askForRating = false
                        } catch (ex: Exception) {
                            AppUtils.logException("openPlayStoreApp", ex)
                        }
                    }
                } else {
                    val message = getString(R.string.thank_you_for_feedback)
                    activity?.let {
                        try {
                            // The toast is posted through runOnUiThread, and any failure is
                            // swallowed, so a low rating never surfaces an error.
                            it.runOnUiThread(ToastRunnable(it , message , 0))
                        } catch (ex: Exception) {
                            // ignore
                        }
                    }
                }
            } , 0)
        )

        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
    }

    /**
     * Clears askForRating on every dismissal, including the close button and low ratings, not only
     * after opening the store.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs before the flag is cleared.
        super.onDismiss(dialog)
        Constants.askForRating = false
    }
}
