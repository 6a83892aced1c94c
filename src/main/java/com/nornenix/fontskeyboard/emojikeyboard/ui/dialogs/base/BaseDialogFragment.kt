/*
 * Base for dialog fragments that build their content with data binding inside onCreateDialog and
 * show it in a MaterialAlertDialogBuilder dialog. onCreateDialog inflates layoutId, detaches the
 * root if needed and calls initViews, then builds the dialog with themeResId when it is not null.
 * The binding is cleared in onDestroyView.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.dialogs.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class BaseDialogFragment<T : ViewDataBinding  > () : DialogFragment() {

    var binding: T? = null
    abstract fun initViews()
    /**
     * This is a null val, so onCreateDialog always takes the builder path without a theme.
     */
    val themeResId: Int? = null
    protected val layoutId: Int = R.layout.fragment_request_rewarded_ad


    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent is null because no container exists yet; the builder places the root through
        // setView.
        binding = DataBindingUtil.inflate(this.layoutInflater, this.layoutId, null, false)
        // Detach the root view if it is still attached to a previous parent
        if (binding!!.root.parent != null) {
            (binding!!.root.parent as ViewGroup).removeView(binding!!.root)
        }
        // This runs before the dialog is returned, so a subclass's initViews sees the binding, but
        // the fragment's dialog property is still null.
        initViews()


        return themeResId?.let {
            MaterialAlertDialogBuilder(this.requireActivity(), it).setView(binding!!.root).create()
        } ?: MaterialAlertDialogBuilder(this.requireActivity()).setView(binding!!.root).create()
    }


    final override fun onDismiss(dialog: DialogInterface) {
        this.dialog?.dismiss()
        super.onDismiss(dialog)
    }


}
