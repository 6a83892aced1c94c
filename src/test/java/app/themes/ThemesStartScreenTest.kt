/*
 * Exercises the themes start screen, where a tab row and a vertical list of category rows stay in
 * step. Each row holds a horizontal list of its category's themes and a see-all button. The tests
 * check the counts and the navigation from a row. They also check that selecting a tab scrolls the
 * list, and that scrolling or dragging the list selects a tab. row() reads a view holder by
 * adapter position, so it only works for rows that are laid out.
 */
package app.themes

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.themes.ThemesUi.click
import app.themes.ThemesUi.find
import app.themes.ThemesUi.idle
import app.themes.ThemesUi.nav
import app.themes.ThemesUi.waitFor
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentThemesNewUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemesStartScreenTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * The !! throws if the row at that position has no view holder, that is, if it is not laid
     * out.
     */
    private fun row(screen: FragmentThemesNewUI, position: Int) =
        screen.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun themesButtonOpensOneTabAndOneRowPerCategory() {
        val screen = ThemesUi.screen(ThemesUi.themes()) as FragmentThemesNewUI
        assertEquals(12, screen.binding.tabLayout.tabCount)
        // Tab 1 and row 1 are both Animals, which shows that tabs and rows share one category
        // order.
        assertEquals("Animals", screen.binding.tabLayout.getTabAt(1)!!.text)
        assertEquals(12, screen.binding.recyclerView.adapter!!.itemCount)
        val themes = row(screen, 0).find<RecyclerView>(R.id.rv_themes_categories_new_ui)
        // The first row shows four themes.
        assertEquals(4, themes.adapter!!.itemCount)
    }

    @Test
    fun seeAllOpensTheCategorysList() {
        val activity = ThemesUi.themes()
        // Row 1 is Animals, so its see-all button opens the list with "Animals" as the argument.
        click(row(ThemesUi.screen(activity) as FragmentThemesNewUI, 1).find(R.id.btn_see_all_themes))
        waitFor { nav(activity).currentDestination?.id == R.id.fragmentThemesList }
        assertEquals("Animals", nav(activity).currentBackStackEntry!!.arguments!!.getString("themeCategory"))
    }

    @Test
    fun aThemeTappedInARowOpensTheApplyScreen() {
        val activity = ThemesUi.themes()
        val themes = row(ThemesUi.screen(activity) as FragmentThemesNewUI, 0).find<RecyclerView>(R.id.rv_themes_categories_new_ui)
        click((themes.getChildAt(1) as ViewGroup).getChildAt(0))
        waitFor { nav(activity).currentDestination?.id == R.id.fragmentApplyTheme }
        // The tapped theme reaches the apply screen as a Parcelable argument named itemTheme.
        val theme = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<ItemTheme>("itemTheme")!!
        assertEquals("Theme Spring 2", theme.themeName)
    }

    @Test
    fun tabsAndListFollowEachOther() {
        val screen = ThemesUi.screen(ThemesUi.themes()) as FragmentThemesNewUI
        val list = screen.binding.recyclerView
        val rows = list.layoutManager as LinearLayoutManager

        screen.binding.tabLayout.getTabAt(3)!!.select()
        // Three seconds of looper time let the smooth scroll finish.
        idle(3000)
        // Selecting tab 3 scrolls the list until row 3 is the first visible row.
        assertEquals(3, rows.findFirstVisibleItemPosition())

        list.smoothScrollToPosition(0)
        idle(3000)
        // Scrolling back to the top selects tab 0, and the list stays visible.
        assertEquals(0, screen.binding.tabLayout.selectedTabPosition)
        assertEquals(View.VISIBLE, list.visibility)

        // A downward drag that stops with a row partly shown at the bottom picks the last whole row.
        val x = list.width / 2f
        // The finger goes down at 90% of the list's height and moves up by half a row's height,
        // which leaves one row cut off at the bottom.
        val y = list.height * 0.9f
        fun touch(action: Int, at: Float, time: Long) = list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, at, 0))
        touch(MotionEvent.ACTION_DOWN, y, 0)
        touch(MotionEvent.ACTION_MOVE, y - row(screen, 0).height / 2, 100)
        val whole = rows.findLastCompletelyVisibleItemPosition()
        // The last whole row and the last partly shown row must differ, which proves that a row is
        // cut.
        assertNotEquals(whole, rows.findLastVisibleItemPosition())
        touch(MotionEvent.ACTION_UP, y - row(screen, 0).height / 2, 2000)
        idle(3000)
        // Once things settle, the selected tab is the row that was last wholly visible before the
        // release.
        assertEquals(whole, screen.binding.tabLayout.selectedTabPosition)
    }

    @Test
    fun afterOpeningAThemeAndComingBackATappedTabShowsItsOwnCategory() {
        val activity = ThemesUi.themes()
        val screen = ThemesUi.screen(activity) as FragmentThemesNewUI
        click((row(screen, 0).find<RecyclerView>(R.id.rv_themes_categories_new_ui).getChildAt(1) as ViewGroup).getChildAt(0))
        waitFor { nav(activity).currentDestination?.id == R.id.fragmentApplyTheme }
        activity.onBackPressedDispatcher.onBackPressed()
        // The screen object captured before leaving is reused, so the wait also requires its view
        // to be back in the window before its binding is touched.
        waitFor { nav(activity).currentDestination?.id == R.id.fragmentThemesNewUI && screen.view?.isAttachedToWindow == true }
        screen.binding.tabLayout.getTabAt(3)!!.select()
        idle(3000)
        assertEquals(3, (screen.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // After the return, selecting tab 3 still scrolls to row 3 and leaves tab 3 selected.
        assertEquals(3, screen.binding.tabLayout.selectedTabPosition)
    }
}
