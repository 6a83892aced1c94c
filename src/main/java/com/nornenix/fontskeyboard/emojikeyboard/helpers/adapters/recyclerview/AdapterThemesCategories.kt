/*
 * Shows theme categories in a list whose rows are inflated from a data-bound layout, and sizes
 * each row by its position. Items are diffed by a shared callback, so a newly submitted list only
 * rebinds rows that changed. Each bind gives the row its category and the listener passed in at
 * construction.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemThemeCategoryBinding
import recycler.CategoryViewHolder
import recycler.ItemDiffCallback
import themes.ThemeCategoryListener
import kotlin.math.roundToInt
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory

class AdapterThemesCategories(private val listener: ThemeCategoryListener) :
    ListAdapter<ItemThemeCategory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<ItemThemeCategory>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemThemeCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_theme_category,
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder

        // Read from resources once per bind, the first time the height choice below uses it.
        val kbHeightOriginal by lazy {
            viewHolder.binding.root.context.resources.getDimension(R.dimen._180sdp)
        }
        // Items at odd positions get three quarters of the full height
        val height = when ((position + 1) % 4) {
            0, 2 -> kbHeightOriginal * 0.75
            else -> kbHeightOriginal * 1.0
        }
        viewHolder.itemView.layoutParams.height = height.toFloat().roundToInt()
        // Setting the same params back makes the view request a new layout, so the new height
        // takes effect.
        viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams

        val theme = getItem(position)
        viewHolder.binding.category = theme
        viewHolder.binding.listener = listener
    }
}
