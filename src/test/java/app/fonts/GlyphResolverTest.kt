/*
 * Robolectric tests of GlyphResolver.glyphFor, which maps a character code to the text the
 * selected font types. The tests check plain characters by default, then the stored font's glyphs
 * for lower case, upper case and digits, then plain characters again for a stored name no font
 * has. Koin is stopped after each test so the next one starts with a new container.
 */
package app.fonts

import org.robolectric.RuntimeEnvironment
import com.nornenix.fontskeyboard.emojikeyboard.MainApplication
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom.ScriptFont
import di.AdConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlyphResolverTest {
    @After
    fun tearDown() = stopKoin()

    private fun selectFont(name: String) {
        check(RuntimeEnvironment.getApplication() is MainApplication)
        // commit writes at once, so the choice is stored before glyphFor runs.
        AdConfigs().preferences().sharedPreferences.edit().putString("selectedFont", name).commit()
    }

    @Test
    fun plainFontIsTheDefault() {
        assertEquals("a", GlyphResolver.glyphFor('a'.code))
        assertEquals("Q", GlyphResolver.glyphFor('Q'.code))
    }

    @Test
    fun selectedFontGivesItsGlyphsPerCase() {
        selectFont(ScriptFont.INSTANCE.fontName)
        assertEquals("\ud835\udcb6", GlyphResolver.glyphFor('a'.code))
        assertEquals("\ud835\udc9c", GlyphResolver.glyphFor('A'.code))
        assertEquals("\u212c", GlyphResolver.glyphFor('B'.code))
        assertEquals("\ud835\udffb", GlyphResolver.glyphFor('5'.code))
        assertEquals("", GlyphResolver.glyphFor('-'.code))
    }

    @Test
    fun unknownStoredFontFallsBackToPlain() {
        selectFont("no such font")
        assertEquals("z", GlyphResolver.glyphFor('z'.code))
    }
}
