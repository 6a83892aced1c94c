/*
 * Checks two keyboard rules under Robolectric. KeyboardLayout must turn the QWERTY letters XML
 * into rows and keys with the right positions, sizes, codes, popups and icons. An ImeSession must
 * type through the shift states. Each session test keeps its session in a field so tearDown can
 * finish it and stop Koin before the next test starts the app again.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard

import android.text.InputType
import android.view.inputmethod.EditorInfo
import app.keyboard.settings.KeyboardLayout
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom.ScriptFont
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceManager
import kotlin.math.roundToInt

/** The rules under the keyboard's jobs: key-layout parsing and the shift states. */
@RunWith(RobolectricTestRunner::class)
class KeyboardRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by each session test so tearDown can finish it; stays null in the layout test.
     */
    private var session: ImeSession? = null

    @After
    fun tearDown() {
        session?.finish()
        stopKoin()
    }

    @Test
    fun aKeyLayoutGivesRowsKeysSizesCodesAndKeyAttributes() {
        // Committed before the layout is built, so KeyboardLayout reads a 1.5 height scale. The
        // row height computed below applies the same factor: a 40 px key_height gives 60 px rows
        // and a 240 px total for four rows.
        app.getSharedPreferences(PreferenceManager.FILE_NAME, 0).edit().putFloat("setKBHeight", 1.5f).commit()
        val layout = KeyboardLayout(app, R.xml.keys_letters_qwerty, EditorInfo.IME_ACTION_SEARCH)
        val width = app.resources.displayMetrics.widthPixels
        val rowHeight = (app.resources.getDimension(R.dimen.key_height) * 1.5f).roundToInt()
        assertEquals(4, layout.rows.size)
        assertEquals(4 * rowHeight, layout.totalHeight)
        val q = layout.keys.first { it.code == 'q'.code }
        // q sits at the origin, takes a tenth of the screen width and carries edge flag 1.
        assertEquals(listOf(0, 0, width / 10, rowHeight, 1), listOf(q.x, q.y, q.width, q.height, q.edgeFlags))
        assertEquals("1", q.popupCharacters.toString())
        assertNotEquals(0, q.popupResId)
        val a = layout.keys.first { it.code == 'a'.code }
        // The second row starts half a key in, at 5% of the width, one row down.
        assertEquals(listOf(width * 5 / 100, rowHeight), listOf(a.x, a.y))
        val space = layout.keys.first { it.code == 32 }
        assertTrue(space.repeatable && space.width == width / 2 && space.label.isEmpty())
        val delete = layout.keys.first { it.code == -5 }
        assertTrue(delete.repeatable && delete.icon != null)
        val enter = layout.keys.first { it.code == -4 }
        assertEquals(R.drawable.ic_keyboard_search, shadowOf(enter.icon).createdFromResId)
    }

    @Test
    fun shiftIsOneShotTwoQuickTapsLockCapsAndOnlyLettersShift() {
        val script = ScriptFont.INSTANCE
        val s = ImeSession(InputType.TYPE_CLASS_TEXT, settings = mapOf("selectedFont" to script.fontName, "shouldShowKBNumberRow" to true))
        session = s
        // Tapping -1 arms shift for one letter. The key label and the first 'a' take
        // script.a.second, and the next 'a' takes script.a.first.
        s.tap(-1)
        assertEquals(script.a.second, s.keyboard.getKeyLabel("a", 'a'.code))
        s.type("aa")
        Thread.sleep(600) // shift taps count as a double tap within 500 ms of each other
        s.tap(-1)
        s.type("1")
        Thread.sleep(600)
        // Two taps within 500 ms lock caps, so both b's are shifted. The single tap after that
        // unlocks, and the last b comes out as script.b.first. The '1' typed earlier gives
        // script.one, since only letters shift.
        s.tap(-1)
        s.tap(-1)
        s.type("bb")
        s.tap(-1)
        s.type("b")
        assertEquals(script.a.second + script.a.first + script.one + script.b.second + script.b.second + script.b.first, s.text)
    }

    @Test
    fun aSentenceFieldStartsShifted() {
        val s = ImeSession(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        session = s
        s.type("hi")
        // Only the first letter is capitalised: the field's sentence flag starts the session
        // shifted for one letter.
        assertEquals("Hi", s.text)
    }
}
