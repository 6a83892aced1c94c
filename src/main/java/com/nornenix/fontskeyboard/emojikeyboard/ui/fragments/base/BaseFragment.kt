/*
 * Fragment base that caches its inflated data-binding root the way the bottom sheet base does, and
 * splits setup into two hooks. initOnFirstCreate runs on the first onViewCreated after
 * construction or after onDestroy. setupViews runs on every onViewCreated. diComponent creates its
 * AdConfigs lazily, on first access.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import di.AdConfigs

abstract class BaseFragment<T : ViewDataBinding>(
    private val layoutId: Int,
) : BaseNavFragment() {

    var binding: T
        get() = bindingOrNull!!
        set(value) {
            bindingOrNull = value
        }
    private var bindingOrNull: T? = null
    val diComponent by lazy { AdConfigs() }
    /**
     * This flag is reset in onDestroy together with cachedView, so one-time setup runs again only
     * when the view is inflated again.
     */
    private var initialized: Boolean = false
    private var cachedView: View? = null


    abstract fun setupViews()
    abstract fun initOnFirstCreate()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuse the view inflated earlier, detaching it from its old parent first
        val cached = cachedView
        if (cached != null) {
            binding = DataBindingUtil.bind(cached)!!
            (cached.parent as? ViewGroup)?.removeView(cached)
            return cached
        }

        val localBinding: T = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding = localBinding
        return localBinding.root.also { cachedView = localBinding.root }

    }



    final override fun onDestroy() {
        super.onDestroy()
        initialized = false
        cachedView = null
    }


    /**
     * Unlike the other lifecycle overrides this one is not final, so an override must call super
     * to clear the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: the fragment goes to the back stack and returns. The cached root is reused,
        // initialized is already true, and only setupViews runs.
        if (!initialized) {
            initialized = true
            initOnFirstCreate()
        }
        setupViews()
    }
}
