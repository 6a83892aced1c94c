/*
 * Checks the two ways into a category's theme list: tapping a tile in the categories grid, and
 * picking a chip in the search sheet. categories() reaches the themes screen through
 * ThemesUi.themes, then navigates straight to the grid destination. openedList() waits for the
 * list destination and returns the themeCategory argument it was opened with, so each test ends by
 * comparing a category name.
 */
package app.themes

import androidx.recyclerview.widget.RecyclerView
import app.themes.ThemesUi.click
import app.themes.ThemesUi.find
import app.themes.ThemesUi.idle
import app.themes.ThemesUi.nav
import app.themes.ThemesUi.waitFor
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSearchTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchAndCategoriesTest {
    @After
    fun tearDown() = stopKoin()

    /** The categories grid, a destination of the themes graph. */
    private fun categories(): MainActivity = ThemesUi.themes().also {
        // Navigating by destination id skips any button on the themes screen; idle() lets the
        // transaction and the grid layout finish before the grid is searched.
        nav(it).navigate(R.id.fragmentThemesCategories)
        idle()
    }

    private fun openedList(activity: MainActivity): String? {
        // waitFor polls the looper for up to ten seconds and fails with "timed out" if the list
        // never opens.
        waitFor { nav(activity).currentDestination?.id == R.id.fragmentThemesList }
        return nav(activity).currentBackStackEntry!!.arguments!!.getString("themeCategory")
    }

    @Test
    fun aCategoryTappedInTheGridOpensItsList() {
        val activity = categories()
        val grid = activity.find<RecyclerView>(R.id.rv_themes_categories)
        // One tile per category, twelve in all; the tile at position 2 must open Colors.
        assertEquals(12, grid.adapter!!.itemCount)
        click(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("Colors", openedList(activity))
    }

    @Test
    fun searchSheetPicksACategoryAndOpensItsList() {
        val activity = categories()
        click(activity.find(R.id.cv_search_theme))
        // The sheet is looked up by its "Search Theme" tag in the fragment manager that holds the
        // current screen.
        val sheet = ThemesUi.screen(activity).parentFragmentManager.findFragmentByTag("Search Theme") as BottomSheetSearchTheme
        val chips = sheet.requireView().find<ChipGroup>(R.id.bot_sheet_themes_categories_chips)
        val pick = sheet.requireView().find<MaterialButton>(R.id.btn_bot_sheet_pick_one_option)
        // Before any chip is checked, the pick button shows the prompt string; checking chip 7
        // changes it to the choice message, and the button then opens Love.
        assertEquals(12, chips.childCount)
        assertEquals(activity.getString(R.string.pick_one_from_these_options), pick.text)

        (chips.getChildAt(7) as Chip).performClick()
        idle()
        assertEquals(activity.getString(R.string.your_choice_is_amazing), pick.text)
        click(pick)
        assertEquals("Love", openedList(activity))
    }
}
