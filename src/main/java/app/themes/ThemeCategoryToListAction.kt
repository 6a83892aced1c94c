/*
 * Navigation action from the theme categories to the theme list, carrying the category name as the
 * string "themeCategory" that ThemeListArgs.fromBundle reads back.
 */
package app.themes

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nornenix.fontskeyboard.emojikeyboard.R

data class ThemeCategoryToListAction(
    val themeCategory: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fragmentThemesCategories_to_fragmentThemesList

    override val arguments: Bundle
        get() = Bundle().apply {
                putString("themeCategory", themeCategory)
            }

    override fun toString(): String =
        "ActionFragmentThemesCategoriesToFragmentThemesList(themeCategory=$themeCategory)"
}
