package themes

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory

/** A tap on a category cell of the categories grid (item_theme_category). */
interface ThemeCategoryListener {
    fun onCategoryClick(category: ItemThemeCategory)
}
