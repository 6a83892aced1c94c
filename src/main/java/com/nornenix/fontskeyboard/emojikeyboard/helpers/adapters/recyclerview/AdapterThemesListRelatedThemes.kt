/*
 * Lists related themes as tappable previews, shades one row as the current choice, and shows a
 * lock icon on themes that are not unlocked. Until the first tap, selectedPosition stays at -1 and
 * the shade goes to any row whose themeName matches the preview theme given at construction. After
 * a tap, the shade follows the tapped adapter position instead. Each tap reports the theme to the
 * callbacks object, seen here only as a ThemeSelectionListener, and rebinds the whole list so
 * every row works out its shade again.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelatedThemeBaseBinding
import app.databinding.RelatedThemeBinding
import recycler.ItemDiffCallback
import recycler.RelatedThemeViewHolder
import app.clicks.DebouncedClickListener
import app.themes.ApplyThemeCallbacks
import listeners.ThemeSelectionListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme

class AdapterThemesListRelatedThemes(
    applyThemeCallbacks: ApplyThemeCallbacks,
    private val selectedPreviewTheme: ItemTheme,
) :
    ListAdapter<ItemTheme, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<ItemTheme>()
    }

    private val listener: ThemeSelectionListener = applyThemeCallbacks
    /**
     * -1 means nothing has been tapped yet, so rows fall back to the name match below.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RelatedThemeBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_theme_related_themes,
            parent,
            false
        )
        return RelatedThemeViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RelatedThemeViewHolder
        val theme = getItem(position)
        (viewHolder.binding as RelatedThemeBinding).theme = theme
        val isItemSelected = position == selectedPosition

        theme?.let {
            viewHolder.binding.apply {
                ivRelatedThemePic.setOnClickListener(
                    DebouncedClickListener(500L, {
                        listener.onThemeSelected(theme)
                        notifyItemChanged(selectedPosition)
                        // The holder's position is read when the tap happens, so it stays right
                        // after rows have moved.
                        selectedPosition = viewHolder.bindingAdapterPosition
                        // A full rebind is needed because on the first tap the row matched by name
                        // must lose its shade, and that row's position is never stored.
                        notifyDataSetChanged()
                    }, 0)
                )

                if (selectedPosition == -1) {
                    if (theme.themeName == selectedPreviewTheme.themeName) {
                        selectionShade.visibility = View.VISIBLE
                    } else {
                        selectionShade.visibility = View.GONE
                    }
                } else {
                    if (isItemSelected) {
                        selectionShade.visibility = View.VISIBLE
                    } else {
                        selectionShade.visibility = View.GONE
                    }
                }

                if (theme.isThemeUnlocked) {
                    freeOrProIcon.visibility = View.GONE
                } else {
                    freeOrProIcon.visibility = View.VISIBLE
                }
            }
        }
    }
}
