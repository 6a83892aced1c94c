/*
 * Checks ThemeCatalog's built-in data and the unlock flow of the themes view model. The first test
 * reads the catalog directly and resolves each picture name to a drawable id through
 * Resources.getIdentifier, which returns 0 for a name it cannot find. The second test goes through
 * ThemesUi.home, which clears the themes database, so every theme starts locked and only the theme
 * passed to unlockTheme ends up unlocked.
 */
package app.themes

import app.theme.ThemeCatalog
import di.AdConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeCatalogTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun catalogGivesCategoriesAndThemesWithTheirPictures() {
        val app = RuntimeEnvironment.getApplication()
        val catalog = ThemeCatalog(app)
        // Each assertNotEquals below passes the picture name as its message, so a failure names
        // the missing drawable.
        fun drawable(name: String?) = app.resources.getIdentifier(name, "drawable", app.packageName)

        assertEquals(12, catalog.categories.size)
        assertEquals(46, catalog.themes.size)
        catalog.categories.forEach { category ->
            assertNotEquals(category.categoryPic, 0, drawable(category.categoryPic))
            // Every category must own at least one theme.
            assertTrue(catalog.themes.any { it.themeCategory == category.categoryID })
        }
        catalog.themes.forEach {
            assertNotEquals(it.themePic, 0, drawable(it.themePic))
            assertNotEquals(it.themeKeysPreview, 0, drawable(it.themeKeysPreview))
        }
        val neon = catalog.themes.first { it.themeName == "Theme Neon 1" }
        assertTrue(neon.themeIsNeon && neon.isSpecialKeysSameStyle && !neon.isThemeUnlocked)
        assertEquals(app.getColor(com.nornenix.fontskeyboard.emojikeyboard.R.color.theme_neon_1_keys), neon.themeKeysBgColor)
        assertEquals("festival_theme_3", catalog.themes.first { it.themeName == "Theme Festival 3" }.themeKeysPreview)
    }

    @Test
    fun aThemeIsUnlockedOnceItIsInTheTableAndTheOthersStayLocked() {
        ThemesUi.home()
        val themes = AdConfigs().themesViewModel()
        val love2 = themes.themes.value!!.first { it.themeName == "Theme Love 2" }
        // home() cleared the table, so no theme is unlocked at the start.
        assertTrue(themes.themes.value!!.none { it.isThemeUnlocked })
        // A later start asks again: the list still follows the table once per change.
        themes.setAllUnlockedThemesInList(RuntimeEnvironment.getApplication())
        // The reload must settle, still all locked, before the observer starts counting.
        ThemesUi.waitFor { themes.themes.value!!.none { it.isThemeUnlocked } }
        var updates = 0
        // Only emissions that contain an unlocked theme are counted, so an expected count of 1
        // means one unlock gives exactly one such update.
        themes.themes.observeForever { if (it.any { theme -> theme.isThemeUnlocked }) updates++ }

        themes.unlockTheme(love2.copy())
        ThemesUi.waitFor { themes.themes.value!!.any { it.isThemeUnlocked } }
        // The extra 500 ms gives any late duplicate emission time to arrive and be counted.
        ThemesUi.idle(500)
        assertEquals(1, updates)

        // Only the theme passed to unlockTheme is unlocked; all the others stay locked.
        assertEquals(listOf("Theme Love 2"), themes.themes.value!!.filter { it.isThemeUnlocked }.map { it.themeName })
    }
}
