/*
 * Rewarded-ad prompt dialog that uses its base class's layout and binding. The base onCreateDialog
 * calls initViews, so binding is already set when it hides the content panel and shows the loading
 * panel. Both buttons wrap their actions in a DebouncedClickListener with 500L: close dismisses
 * the dialog, and watch-ad switches back to the loading panel.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.dialogs

import android.os.Handler
import android.os.Looper
import android.view.View
import app.clicks.DebouncedClickListener
import app.databinding.RewardedAdDialogBindingBase
import app.ui.tasks.TaskRunnable
import com.nornenix.fontskeyboard.emojikeyboard.ui.dialogs.base.BaseDialogFragment

class FragmentRequestRewardedAd() :
    BaseDialogFragment<RewardedAdDialogBindingBase>(){

    var retryCount = 0
    var isRewardPending = false
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val dismissTask = TaskRunnable(this, 12)


    override fun initViews() {
        // Back presses and outside touches do not close this dialog, so the close button is the
        // only way out.
        setCancelable(false)
        binding!!.layoutContent.visibility = View.INVISIBLE
        binding!!.layoutLoading.visibility = View.VISIBLE
        val ivCloseDialog: View = binding!!.ivCloseDialog
        ivCloseDialog.setOnClickListener(DebouncedClickListener(500L, { dismiss() }, 0))
        val btnWatchAd: View = binding!!.btnWatchAd
        btnWatchAd.setOnClickListener(DebouncedClickListener(500L, {
            binding!!.layoutContent.visibility = View.INVISIBLE
            binding!!.layoutLoading.visibility = View.VISIBLE
        }, 0))
    }

}
