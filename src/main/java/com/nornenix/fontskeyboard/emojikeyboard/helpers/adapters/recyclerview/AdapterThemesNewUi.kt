/*
 * Shows one row per theme category, with the category name, a see-all button and a nested list of
 * that category's themes. The nested list is fed by observing the shared themes view model. Every
 * bind removes the row's old observer, installs a new one tied to a freshly built nested adapter,
 * and filters all themes down to those whose themeCategory equals the row's categoryName.
 * Observation is tied to the lifecycle owner given at construction, which the view holder reaches
 * through the adapter reference passed to it when it is created.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview

import callbacks.ThemeClickHandler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DebouncedClickListener
import app.databinding.ThemeCategoryBaseBinding
import app.handlers.TaggedDelegate
import recycler.ItemDiffCallback
import recycler.NewUiViewHolder
import recycler.ThemesNestedAdapter
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory
import di.AdConfigProvider

class AdapterThemesNewUi(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: (ItemThemeCategory) -> Unit,
    ) :
    ListAdapter<ItemThemeCategory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<ItemThemeCategory>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ThemeCategoryBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_theme_new_ui_list,
            parent,
            false
        )
        return NewUiViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NewUiViewHolder
        val theme = getItem(position)

        viewHolder.binding.apply {
            categoryName.text = theme.categoryName
            // A new nested adapter is built on each bind, and only this bind's button and observer
            // feed it.
            val themesNestedAdapter = ThemesNestedAdapter(ThemeClickHandler())
            btnSeeAllThemes.setOnClickListener(
                DebouncedClickListener(500L, {
                    // Flips the flag on the list item itself, so two taps bring it back to where
                    // it started.
                    theme.seeAllEnabled = !theme.seeAllEnabled
                    // "See all" opens the category's themes list.
                    listener(theme)
                    // Refills the nested adapter once from the themes held now.
                    AdConfigProvider.configs.themesViewModel().themes.value?.let { themes ->
                        val filteredThemes = arrayListOf<ItemTheme>().apply {
                            // Example: themes A ("Neon"), B ("Dark") and C ("Neon") in a "Neon"
                            // row give [A, C] in their original order; a row with no matching
                            // themes gets an empty list.
                            themes.let {
                                it.forEach { filteredTheme ->
                                    if (filteredTheme.themeCategory == theme.categoryName) {
                                        this.add(filteredTheme)
                                    }
                                }
                            }
                        }
                        // Skipped entirely while the view model's themes value is still null.
                        themesNestedAdapter.setThemes(filteredThemes)
                    }
                }, 0)
            )
            themesList.adapter = themesNestedAdapter
            // Each bind replaces the row's observer, which refills the nested list whenever the
            // view model's themes change.
            viewHolder.themesObserver?.let { AdConfigProvider.configs.themesViewModel().themes.removeObserver(it) }
            viewHolder.themesObserver = Observer<List<ItemTheme>> { themes ->
                val filteredThemes = arrayListOf<ItemTheme>().apply {
                    themes.let {
                        it.forEach { filteredTheme ->
                            if (filteredTheme.themeCategory == theme.categoryName) {
                                this.add(filteredTheme)
                            }
                        }
                    }
                }
                themesNestedAdapter.setThemes(filteredThemes)
            }.also { AdConfigProvider.configs.themesViewModel().themes.observe(viewHolder.adapter.lifecycleOwner, it) }
        }
    }

}
