package recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory

/**
 * The diff of the theme lists (the categories grid, the related themes, the category rows).
 * Themes are the same item by name and categories by key; the contents compare by equals.
 */
class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = when {
        oldItem is ItemTheme && newItem is ItemTheme -> oldItem.themeName == newItem.themeName
        oldItem is ItemThemeCategory && newItem is ItemThemeCategory -> oldItem.categoryID == newItem.categoryID
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
