/*
 * Asks the user to confirm leaving the app and can show a small native ad. initViews posts
 * showRunnable on the main looper and wires debounced cancel and confirm buttons. It then either
 * marks ads finished or requests a native ad, depending on exitAdsMode. showContent reveals the
 * content group and hides the progress indicator.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets

import android.app.Activity
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import app.clicks.DebouncedClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.base.BaseBottomSheetFragment
import constants.AppConstants
import app.databinding.FragmentDialogExitBaseBinding
import di.AdConfigProvider
import app.handlers.TaggedDelegate
import app.ui.tasks.TaskRunnable

class DialogFragmentExit : BaseBottomSheetFragment<FragmentDialogExitBaseBinding>(
    R.layout.fragment_dialog_exit
) {
    var count: Int = 0
    /**
     * Set true here only for mode 0 or an unrecognized mode, where no ad load is started.
     */
    var adsFinished: Boolean = false

    val handler = Handler(Looper.getMainLooper())
    val showRunnable = TaskRunnable(this , 11)

    override fun initViews() {
        handler.post(showRunnable)

        binding.btnExitCancel.setOnClickListener(
            DebouncedClickListener(500L , { dismiss() } , 0)
        )

        binding.btnExitConfirm.setOnClickListener(
            DebouncedClickListener(500L , {
                var context = requireContext()
                // requireContext may be a wrapper around the Activity, so the loop peels
                // baseContext layers until it reaches one. finishAndRemoveTask then closes the
                // whole task, not only this sheet.
                while (context !is Activity && context is ContextWrapper) {
                    context = context.baseContext
                }
                (context as Activity?)?.finishAndRemoveTask()
            } , 0)
        )

        when (AppConstants.exitAdsMode) {

            0 -> {
                adsFinished = true
            }

            1 -> {
                with(AdConfigProvider.configs) {
                    // Unlike the themed loader in the set-theme sheet, this variant also receives
                    // the sheet's root view alongside the placeholder.
                    adsManager().loadNative(
                        activity,
                        binding.root,
                        binding.adsBannerPlaceHolderExitDialog,
                        getResourceString(R.string.admob_native_exit_dialog_ids),
                        AppConstants.exitAdsMode,
                        preferences().isPremium(),
                        networkHelper.isConnected(),
                        NativeType.SMALL,
                        TaggedDelegate(this@DialogFragmentExit, 10)
                    )
                }
            }

            else -> {
                adsFinished = true
            }
        }
    }

    fun showContent() {
        // Guarded by isAdded so a call after the sheet is gone does not touch the binding.
        if (isAdded) {
            binding.group.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.GONE
        }
    }
}
