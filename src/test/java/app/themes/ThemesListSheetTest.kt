/*
 * Drives the set-theme bottom sheet opened from the Foods theme list, for a locked theme, an
 * unlocked theme and a close. sheetFor() navigates to the list with "Foods" as its argument, taps
 * the first child of the tile at position 1, finds the sheet by its setDefaultTheme tag, and waits
 * until the confirm button is visible. applied() then checks that KbPreviewActivity was started,
 * that the rating flag was raised, and that Theme Foods 2 became the current theme. Every test
 * starts from ThemesUi.themes, which clears the database, so each theme starts locked.
 */
package app.themes

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.themes.ThemesUi.click
import app.themes.ThemesUi.find
import app.themes.ThemesUi.nav
import app.themes.ThemesUi.waitFor
import com.google.android.material.button.MaterialButton
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import di.AdConfigProvider
import di.AdConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemesListSheetTest {
    @After
    fun tearDown() = stopKoin()

    /** The Foods list, its second theme tapped: the set-theme sheet, once its ad is done. */
    private fun sheetFor(activity: MainActivity): BottomSheetSetTheme {
        nav(activity).navigate(R.id.action_fragmentThemesNewUI_to_fragmentThemesList, bundleOf("themeCategory" to "Foods"))
        // Row 1 gets a view holder only once the list is loaded and laid out, and the loading is
        // posted back from the background, so it is polled.
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_themes)?.findViewHolderForAdapterPosition(1) != null }
        val tile = activity.find<RecyclerView>(R.id.rv_themes).findViewHolderForAdapterPosition(1)!!.itemView
        // The tap goes to the tile's first child rather than to the tile itself.
        click((tile as ViewGroup).getChildAt(0))
        val sheet = ThemesUi.screen(activity).parentFragmentManager.findFragmentByTag("setDefaultTheme") as BottomSheetSetTheme
        // sheetFor returns only once the confirm button is visible, so callers can read its text
        // at once.
        waitFor { sheet.binding.confirmButton.visibility == View.VISIBLE }
        return sheet
    }

    private fun applied(activity: MainActivity) {
        waitFor { ThemesUi.started<KbPreviewActivity>(activity) }
        // home() set askForRating to false, so true here means this apply raised it.
        assertTrue(Constants.askForRating)
        assertEquals("Theme Foods 2", AdConfigProvider.configs.themePreferences().currentTheme().themeName)
    }

    @Test
    fun aLockedThemeIsUnlockedByTheRewardedAdAndApplied() {
        val activity = ThemesUi.themes()
        val sheet = sheetFor(activity)
        val confirm: MaterialButton = sheet.binding.confirmButton
        // A locked theme's confirm button asks the user to watch an ad.
        assertEquals(activity.getString(R.string.watch_ad_to_apply), confirm.text)

        click(confirm)
        applied(activity)
        val themes = AdConfigs().themesViewModel().themes
        // The unlock is written in the background, so the list is polled until Foods 2 shows as
        // unlocked.
        waitFor { themes.value!!.first { it.themeName == "Theme Foods 2" }.isThemeUnlocked }
        // Once the theme is applied, the sheet has been dismissed.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun anUnlockedThemeIsAppliedAtOnce() {
        val activity = ThemesUi.themes()
        val themes = AdConfigs().themesViewModel()
        // Foods 2 is unlocked, and the change has reached the list, before the sheet opens, so the
        // sheet shows a plain Apply button.
        themes.unlockTheme(themes.themes.value!!.first { it.themeName == "Theme Foods 2" })
        waitFor { themes.themes.value!!.any { it.isThemeUnlocked } }
        val sheet = sheetFor(activity)
        assertEquals(activity.getString(R.string.apply), sheet.binding.confirmButton.text)

        click(sheet.binding.confirmButton)
        applied(activity)
    }

    @Test
    fun closeDismissesTheSheet() {
        val activity = ThemesUi.themes()
        val sheet = sheetFor(activity)
        click(sheet.binding.closeIcon)
        // Closing dismisses the sheet without starting the preview activity.
        assertFalse(sheet.isAdded)
        assertFalse(ThemesUi.started<KbPreviewActivity>(activity))
    }
}
