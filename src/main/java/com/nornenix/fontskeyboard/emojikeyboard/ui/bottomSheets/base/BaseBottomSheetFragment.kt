/*
 * Bottom sheet base that inflates one data-binding layout, keeps its root view after the view is
 * destroyed, and reuses that root when the view is created again. The binding is set only from
 * onCreateView until onDestroyView. The cached root stays until onDestroy. Subclasses do their
 * setup in initViews, which onViewCreated calls once the binding is set.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<T : ViewDataBinding>(
    private val layoutId: Int,
) : BottomSheetDialogFragment() {

    /**
     * Reading this before onCreateView or after onDestroyView throws, because the backing field is
     * null then.
     */
    var binding: T
        get() = bindingOrNull!!
        set(value) {
            bindingOrNull = value
        }
    private var bindingOrNull: T? = null
    private var cachedView: View? = null

    abstract fun initViews()


    fun getResourceString(resId: Int): String {
        return context?.resources?.getString(resId).orEmpty()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuse the view inflated earlier, detaching it from its old parent first
        val cached = cachedView
        // When the view is created again, the cached root is bound again and removed from its old
        // parent, because a view cannot be added to a second parent.
        if (cached != null) {
            binding = DataBindingUtil.bind(cached)!!
            (cached.parent as? ViewGroup)?.removeView(cached)
            return cached
        }

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val localBinding: T = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding = localBinding
        return localBinding.root.also { cachedView = localBinding.root }
    }


    final override fun onDestroy() {
        super.onDestroy()
        // The cached view is cleared here and not in onDestroyView, so a view created again can
        // reuse the same root.
        cachedView = null
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null

    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

    }

    override fun onDismiss(dialog: DialogInterface) {
        this.dialog?.dismiss()
        super.onDismiss(dialog)
    }


}
