/*
 * Checks that unlocking a theme through ThemesRepository makes it appear, marked unlocked, in the
 * repository's themes LiveData under Robolectric. The test starts observing before it unlocks,
 * then pumps the main looper until rows arrive or ten seconds pass.
 */
package themes

import android.os.Looper
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import dao.ThemesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemesRepositoryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun unlockedThemeShowsUpInThemes() {
        val repository = ThemesRepository(ThemesDatabase.getInstance(RuntimeEnvironment.getApplication()).themesDao())
        val theme = ItemTheme(
            themeName = "Theme Neon 1", themeCategory = "Neon", themePrimaryColor = 1, themeKeysBgColor = 2,
            themeKeysTextColor = 3, themeKeysBgStrokeColor = 4, isThemeSelected = false, isThemeUnlocked = false
        )
        var seen: List<ItemTheme>? = null
        // Observing before the unlock means the first non-empty emission is caught; observeForever
        // needs no lifecycle owner.
        repository.themes.observeForever { seen = it }

        runBlocking { repository.unlockTheme(theme) }

        // Room runs the query on its own executor and posts the rows to the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        // If the deadline passes with nothing seen, seen stays null or empty and the assertion
        // below fails.
        while (seen.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The expected list holds exactly one theme, so the other fields must also come back
        // unchanged.
        assertEquals(listOf(theme.copy(isThemeUnlocked = true)), seen)
        assertTrue(seen!!.single().isThemeUnlocked)
    }
}
