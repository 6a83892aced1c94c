/*
 * Sends both category taps and the search sheet's navigation through the categories fragment's
 * navigateTo, which takes the id of the screen the move starts from.
 */
package themeui

import app.themes.ThemeCategoryToListAction
import app.utils.AppUtils
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentThemesCategories
import themes.ThemeCategoryListener
import themes.ThemeHost
import themes.ThemeNavigator

/** The categories grid's taps and the search sheet's host: both open a category's themes list. */
class ThemesCategoriesCallbacks(val fragment: FragmentThemesCategories) : ThemeCategoryListener, ThemeNavigator {

    /**
     * The sheet's screen id and directions are passed on unchanged.
     */
    override val host = ThemeHost { currentId, directions -> fragment.navigateTo(currentId, directions) }

    override fun onCategoryClick(category: ItemThemeCategory) {
        // Logs one event per category, named after it: for example, "Kb_Themes_Category_Cute" for
        // a category called Cute.
        AppUtils.logFirebaseEvent("Kb_Themes_Category_${category.categoryName}")
        fragment.navigateTo(R.id.fragmentThemesCategories, ThemeCategoryToListAction(category.categoryName))
    }
}
