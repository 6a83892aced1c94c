/*
 * Tests the keyboard input method end to end. Each test opens one or more ImeSession objects,
 * which write the given settings into shared preferences, bind KeyboardIME to an EditText in a
 * Robolectric activity, and press keys by dispatching touch events at key centres. Results are
 * read from the field's text and selection, from shared preferences, from views inside the input
 * view, and from bitmaps drawn from the keyboard. Every session is kept in a list, so tearDown
 * destroys each service before Koin is stopped.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.os.Vibrator
import android.provider.UserDictionary
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeCatalog
import com.android.providers.userdictionary.UserDictionaryProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.Slider
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums.KBCurrentScreen
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.alphabet.EnglishAlphabet
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom.SansFont
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom.ScriptFont
import di.AdConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The keyboard's jobs, each driven through KeyboardIME bound to a real text field. Native graphics,
 * so the font chips see which styles the fonts can draw and the keys are really drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeyboardImeTest {
    /**
     * Every session made through session() is kept here so tearDown can destroy its service; a
     * single test may open several.
     */
    private val sessions = mutableListOf<ImeSession>()
    private val script = ScriptFont.INSTANCE

    /**
     * The defaults are a plain text field with no editor action and no preset settings.
     */
    private fun session(type: Int = InputType.TYPE_CLASS_TEXT, options: Int = 0, settings: Map<String, Any> = emptyMap()) =
        ImeSession(type, options, settings).also { sessions += it }

    @After
    fun tearDown() {
        sessions.forEach { it.finish() }
        stopKoin()
    }

    @Test
    fun startShowsTheKeysFontChipsIconsAndSuggestionStrip() {
        val s = session(settings = mapOf("shouldShowKBCorrectionSuggestion" to true))
        assertTrue(s.keyboard.keys.any { it.code == 'q'.code })
        // With suggestions turned on, the right-hand panel is visible from the start.
        assertEquals(View.VISIBLE, s.find<View>(R.id.ll_right_panel).visibility)
        val first = s.find<ChipGroup>(R.id.chip_group_fonts).getChildAt(0) as Chip
        // The first font chip is the plain English alphabet, and it starts checked.
        assertEquals(EnglishAlphabet.INSTANCE.fontName, first.text.toString())
        assertTrue(first.isChecked)
        for (icon in listOf(R.id.iv_theme_icon, R.id.iv_clipboard_icon, R.id.iv_emoji_icon, R.id.iv_gif_icon, R.id.iv_sticker_icon))
            assertTrue(s.find<View>(icon).isShown)
        // The tools panel stays hidden until a toolbar icon opens it.
        assertEquals(View.GONE, s.find<View>(R.id.action_keyboard_view).visibility)
        // Constants.currentScreen is shared global state, and starting the keyboard sets it to the
        // main keys.
        assertEquals(KBCurrentScreen.MainKB, Constants.currentScreen)
    }

    @Test
    fun keysTypeTheSelectedStyleAndShiftGivesOneCapital() {
        val s = session(settings = mapOf("selectedFont" to script.fontName))
        s.type("ab")
        s.tap(-1)
        s.type("cc")
        // Each font letter is a pair, first the lower case and second the capital. Typing a and b
        // gives their first forms, shift (-1) capitalises only the next c, and the c after it is
        // lower case again.
        assertEquals(script.a.first + script.b.first + script.c.second + script.c.first, s.text)
        // Key labels show the styled glyph too, not just the typed text.
        assertEquals(script.a.first, s.keyboard.getKeyLabel("a", 'a'.code))
        val sans = session(settings = mapOf("selectedFont" to SansFont.sansInstance.fontName))
        sans.type("ab")
        // Character.getName of each typed code point must contain SANS-SERIF, so the sans style
        // types Unicode sans-serif letters.
        sans.text.codePoints().forEach { assertTrue(Character.getName(it), Character.getName(it).contains("SANS-SERIF")) }
    }

    @Test
    fun aFontChipIsStoredRedrawsTheCapsAndCanBeUnchecked() {
        val s = session()
        val chips = s.find<ChipGroup>(R.id.chip_group_fonts)
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == script.fontName }
        // s.click waits 600 ms, past the shared click debounce, before tapping, then runs the work
        // that is queued.
        s.click(chip)
        assertEquals(script.fontName, s.prefs.getString("selectedFont", null))
        // Checking the chip stores its name under selectedFont and relabels the keys at once, so z
        // is drawn in script.
        assertEquals(script.z.first, s.keyboard.getKeyLabel("z", 'z'.code))
        s.click(chip)
        s.type("z")
        // After a second click on the same chip, a typed z is still the script z.
        assertEquals(script.z.first, s.text)
    }

    @Test
    fun modeKeysSwapPagesFieldsPickTheirPadAndSpaceReturnsToLetters() {
        val s = session()
        // -2 switches to the symbol page, which has @. -1 on that page moves to a second symbol
        // page, which has ~.
        s.tap(-2)
        assertTrue(s.keyboard.keys.any { it.code == '@'.code })
        s.tap(-1)
        assertTrue(s.keyboard.keys.any { it.code == '~'.code })
        // Space both types a space and brings the letter keys back.
        s.tap(32)
        assertTrue(s.keyboard.keys.any { it.code == 'q'.code })
        assertEquals(" ", s.text)
        val number = session(InputType.TYPE_CLASS_NUMBER).keyboard.keys
        // A number field gets a digit pad with no letters, and a phone field gets a pad that
        // includes @.
        assertTrue(number.any { it.code == '5'.code } && number.none { it.code == 'q'.code })
        assertTrue(session(InputType.TYPE_CLASS_PHONE).keyboard.keys.any { it.code == '@'.code })
    }

    @Test
    fun numberAndPhoneFieldsTakePlainDigitsWhateverTheStyle() {
        for (type in listOf(InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE)) {
            val s = session(type, settings = mapOf("selectedFont" to script.fontName))
            s.type("15")
            // Digits stay plain even while a script font is selected.
            assertEquals("15", s.text)
        }
    }

    @Test
    fun deleteRepeatsWhileHeldEnterRunsTheActionAndSpaceTypesOnce() {
        // The field is opened with the search action so that enter (-4) can be shown to reach the
        // field's editor-action listener.
        val s = session(options = EditorInfo.IME_ACTION_SEARCH)
        var action = -1
        s.field.setOnEditorActionListener { _, id, _ -> action = id; true }
        s.type("abcdef")
        s.tap(32)
        assertEquals("abcdef ", s.text)
        s.tap(-5)
        assertEquals("abcdef", s.text)
        s.field.setSelection(0, 2)
        // With characters 0 to 2 selected, delete removes the selection, ab, rather than a single
        // character.
        s.tap(-5)
        assertEquals("cdef", s.text)
        s.field.setSelection(4)
        // The cursor is at the end of cdef. A delete held for 470 ms removes three characters,
        // def, and leaves c.
        s.tap(-5, holdMs = 470)
        assertEquals("c", s.text)
        s.tap(-4)
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
    }

    @Test
    fun draggingTheHeldSpaceBarMovesTheCursorStepByStep() {
        val s = session()
        s.type("hello")
        val space = s.key(32)
        // Both moves use the same offset from the key centre, so only the first one moves the
        // finger. Three swipe thresholds plus a pixel to the left step the cursor back three
        // places, from 5 to 2.
        val steps = -3 * s.keyboard.swipeThreshold - 1
        s.touch(MotionEvent.ACTION_DOWN, space)
        // The 450 ms wait before moving turns the press into a held space bar.
        s.pass(450)
        s.touch(MotionEvent.ACTION_MOVE, space, steps)
        s.touch(MotionEvent.ACTION_MOVE, space, steps)
        s.touch(MotionEvent.ACTION_UP, space, steps)
        s.settle()
        // Dragging the space bar moves the cursor and types no space.
        assertEquals("hello", s.text)
        assertEquals(2, s.field.selectionStart)

        // A second finger while space is held types both keys; once both lift, the next key types.
        s.touch(MotionEvent.ACTION_DOWN, space)
        s.pass(450)
        val now = SystemClock.uptimeMillis()
        // Two finger pointers: pointer 0 stays on space and pointer 1 lands on a.
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val at = listOf(space, s.key('a'.code)).map { k ->
            MotionEvent.PointerCoords().apply { x = (k.x + k.width / 2).toFloat(); y = (k.y + k.height / 2).toFloat() }
        }.toTypedArray()
        // The POINTER_DOWN action carries pointer index 1, the new finger, in its index bits.
        s.keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT),
            2, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
        s.touch(MotionEvent.ACTION_UP, space)
        s.pass(600)
        s.tap('b'.code)
        // The cursor is still at 2, after he. The held space and the a type " a" there, then b
        // follows once both fingers have lifted: "he" + " ab" + "llo".
        assertEquals("he abllo", s.text)
    }

    @Test
    fun feedbackFollowsTheSettingsThePreviewPopsAndALongPressOffersMore() {
        // The popup starts turned off, and vibration was never turned on for this session.
        val s = session(settings = mapOf("shouldPopUp" to false))
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java))
        s.touch(MotionEvent.ACTION_DOWN, s.key('a'.code))
        assertFalse(vibrator.isVibrating || s.keyboard.popupWindow.isShowing)
        s.touch(MotionEvent.ACTION_UP, s.key('a'.code))
        // These preferences are changed mid-session. The next press already uses them, so the
        // keyboard reads them on each press, not only at start.
        s.prefs.edit().putBoolean("shouldDeviceVibrate", true).putLong("shouldDeviceVibrateDuration", 40L)
            .putBoolean("shouldPopUp", true).commit()
        s.touch(MotionEvent.ACTION_DOWN, s.key('s'.code))
        assertEquals(40L, vibrator.milliseconds)
        assertTrue(s.keyboard.popupWindow.isShowing)
        // The preview popup shows the pressed key's own letter.
        assertEquals("s", s.keyboard.previewText.text.toString())
        s.touch(MotionEvent.ACTION_UP, s.key('s'.code))
        s.settle()
        s.touch(MotionEvent.ACTION_DOWN, s.key('q'.code))
        s.pass(600)
        // Holding q for 600 ms opens the mini popup. The release then types 1, not q, which gives
        // "as1".
        assertTrue(s.keyboard.miniPopupWindow.isShowing)
        s.touch(MotionEvent.ACTION_UP, s.key('q'.code))
        s.settle()
        assertEquals("as1", s.text)
    }

    @Test
    fun typedWordsAreLearntOutsidePasswordsAndASuggestionReplacesThePartWordBeforeTheCursor() {
        // A user dictionary provider is registered so that learnt words can be queried at the end.
        Robolectric.setupContentProvider(UserDictionaryProvider::class.java, UserDictionary.AUTHORITY)
        val s = session(settings = mapOf("shouldShowKBCorrectionSuggestion" to true))
        s.type("hello ")
        s.type("hel")
        val suggestion = s.find<TextView>(R.id.tv_subtitle_text)
        // Once hello has been typed with a space, the prefix hel brings hello back as the
        // suggestion.
        assertEquals("hello", suggestion.text.toString())
        s.click(suggestion)
        // The suggestion replaces the part word hel with hello plus a space.
        assertEquals("hello hello ", s.text)
        s.field.setText(" abcd xy")
        s.field.setSelection(0)
        s.type("hel")
        assertEquals("hello", suggestion.text.toString())
        s.click(suggestion)
        // With the cursor at 0, before " abcd xy", only the typed hel is replaced and the text
        // after the cursor is kept, giving "hello " + " abcd xy".
        assertEquals("hello  abcd xy", s.text)

        // A word typed in a password field, followed by a space and a wait, must not reach the
        // dictionary.
        session(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD).apply { type("secret "); pass(500); settle() }
        val learnt = RuntimeEnvironment.getApplication().contentResolver.query(UserDictionary.Words.CONTENT_URI, null,
            "${UserDictionary.Words.WORD} = ?", arrayOf("secret"), null)!!
        assertEquals(0, learnt.use { it.count })
    }

    @Test
    fun toolsOpenTheirPagesSaveSettingsAndTheBackArrowReturns() {
        val s = session()
        val tools = s.find<View>(R.id.action_keyboard_view)
        // A theme from the second group is set first, so that picking the first tile of the first
        // group is a real change.
        AdConfigProvider.getKeyboardPreferences().setCurrentTheme(ThemeCatalog(s.activity).themeGroups[1].inKBThemesList[0])
        s.click(s.find(R.id.iv_theme_icon))
        // The keys are made invisible rather than gone while the tools panel is shown.
        assertEquals(View.INVISIBLE, s.keyboard.visibility)
        assertEquals(View.VISIBLE, tools.visibility)
        s.click(s.find(R.id.btn_action_kb_themes))
        val groups = s.find<RecyclerView>(R.id.rv_in_kb_themes_categories)
        val tiles = groups.getChildAt(0).findViewById<RecyclerView>(R.id.rv_in_kb_themes)!!
        s.click(tiles.getChildAt(0))
        val picked = ThemeCatalog(s.activity).themeGroups[0].inKBThemesList[0]
        assertEquals(picked.themeName, AdConfigProvider.getKeyboardPreferences().currentTheme().themeName)
        val marks = (0 until groups.childCount).map { groups.getChildAt(it).findViewById<RecyclerView>(R.id.rv_in_kb_themes)!! }
            .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it).findViewById<View>(R.id.iv_in_kb_theme_selected)!! } }
        // Across every laid-out tile in every row, exactly one shows the selected mark.
        assertEquals(1, marks.count { it.visibility == View.VISIBLE })
        val toolbar = s.find<MaterialToolbar>(R.id.toolbar_kb_action)
        // The first ImageButton child of the toolbar is taken as the back arrow.
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
        s.click(back)
        // Back from the themes page returns to the group of tool buttons.
        assertEquals(View.VISIBLE, s.find<View>(R.id.group_kb_tools).visibility)
        s.click(s.find(R.id.btn_action_kb_sound_vibration))
        s.click(s.find(R.id.kb_sw_keyboard_vibration))
        assertTrue(s.prefs.getBoolean("shouldDeviceVibrate", false))
        // Two backs: the first goes from the sound page to the tools, the second from the tools to
        // the keys.
        s.click(back)
        s.click(back)
        assertEquals(View.VISIBLE, s.keyboard.visibility)
        assertEquals(View.GONE, tools.visibility)
        s.click(s.find(R.id.iv_theme_icon))
        s.click(s.find(R.id.btn_action_kb_fonts))
        // The Fonts tool opens an app activity with "Fonts" as its OpenFromKB extra, instead of a
        // page inside the keyboard.
        assertEquals("Fonts", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("OpenFromKB"))
    }

    @Test
    fun bothFeedbackSlidersFitThePanelAndSaveWhenDragged() {
        val s = session()
        s.click(s.find(R.id.iv_theme_icon))
        s.click(s.find(R.id.btn_action_kb_sound_vibration))
        // Both switches are turned on before the sliders are measured and dragged.
        s.click(s.find(R.id.kb_sw_keyboard_sound))
        s.click(s.find(R.id.kb_sw_keyboard_vibration))
        val panel = s.find<View>(R.id.action_keyboard_view)
        // The panel's bottom edge in window coordinates; each slider must end at or above it.
        val bottom = IntArray(2).also { panel.getLocationInWindow(it) }[1] + panel.height
        for (id in listOf(R.id.kb_slider_sound, R.id.kb_slider_vibration)) {
            val slider = s.find<Slider>(id)
            assertTrue(IntArray(2).also { slider.getLocationInWindow(it) }[1] + slider.height <= bottom)
            val y = slider.height / 2f
            // Each drag goes down at half the slider's width, moves to a third and lifts at a
            // quarter, so the value moves from the middle toward the start.
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to slider.width / 2f, MotionEvent.ACTION_MOVE to slider.width / 3f, MotionEvent.ACTION_UP to slider.width / 4f))
                slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        val sound = s.find<Slider>(R.id.kb_slider_sound).value
        assertTrue(sound < 0.5f)
        // Sound is stored as a Float under shouldDeviceSoundDuration.
        assertEquals(sound, s.prefs.getFloat("shouldDeviceSoundDuration", 1f))
        val vibration = s.find<Slider>(R.id.kb_slider_vibration).value
        assertTrue(vibration < 100f)
        // Vibration is stored as the slider value rounded to a Long under
        // shouldDeviceVibrateDuration.
        assertEquals(Math.round(vibration).toLong(), s.prefs.getLong("shouldDeviceVibrateDuration", 100))
    }

    @Test
    fun theClipboardIconPastesTheClipboardText() {
        val s = session()
        s.activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("t", "pasted"))
        s.click(s.find(R.id.iv_clipboard_icon))
        // The field is empty, so the pasted clip becomes the whole text.
        assertEquals("pasted", s.text)
    }

    @Test
    fun keysDrawInTheThemeInEachStyleOverTheThemePicture() {
        val s = session()
        val picture = s.find<ImageView>(R.id.iv_settings_icon)
        val background = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The background picture is drawn into 8 by 8 pixels, and its centre pixel is compared
        // with a fixed colour.
        picture.drawable.apply { setBounds(0, 0, 8, 8) }.draw(Canvas(background))
        assertEquals(0xFFC8E6C9.toInt(), background.getPixel(4, 4)) // kbThemes/spring_theme_1.webp
        // A foreground layer is drawn over the picture.
        assertNotNull(picture.foreground)
        val q = s.key('q'.code)
        // Three styles are checked: plain, neon only, and lavish only.
        for ((neon, lavish) in listOf(false to false, true to false, false to true)) {
            AdConfigProvider.getKeyboardPreferences().setCurrentTheme(
                ItemTheme(themeName = "t", themeCategory = "c", themePrimaryColor = Color.RED, themeKeysBgColor = Color.BLUE,
                    themeKeysTextColor = Color.WHITE, themeKeysBgStrokeColor = Color.GREEN, isThemeSelected = true,
                    isThemeUnlocked = true, themeIsNeon = neon, themeIsLavesh = lavish)
            )
            s.settle()
            val shot = Bitmap.createBitmap(s.keyboard.width, s.keyboard.height, Bitmap.Config.ARGB_8888)
            s.keyboard.draw(Canvas(shot))
            // The pixel is sampled a quarter of the way into the q key, away from its centre.
            val pixel = shot.getPixel(q.x + q.width / 4, q.y + q.height / 4)
            // The keys' background is BLUE, their text WHITE, their stroke GREEN and the primary
            // colour RED. So in every style the sampled pixel must be strongly blue and low in
            // red.
            assertTrue("neon=$neon lavish=$lavish: ${Integer.toHexString(pixel)}", Color.blue(pixel) > 200 && Color.red(pixel) < 100)
        }
    }

    @Test
    fun aPhotoThemeIsDrawnTurnedByItsExifOrientation() {
        // A wide photo, red on the left and blue on the right, that its camera saved turned: EXIF 6 (90° clockwise).
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        val wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        Canvas(wide).apply { drawColor(Color.BLUE); clipRect(0, 0, 20, 20); drawColor(Color.RED) }
        photo.outputStream().use { wide.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        androidx.exifinterface.media.ExifInterface(photo.path).apply { setAttribute(TAG_ORIENTATION, "6"); saveAttributes() }
        // The photo theme is saved before the session starts, so the keyboard loads it when it
        // starts.
        AdConfigProvider.getKeyboardPreferences().saveTheme(ItemTheme(photo.path, photo.path, "image", null, Color.GRAY,
            Color.WHITE, Color.BLACK, Color.BLACK, false, null, true))
        val s = session()
        // The target is 20 wide and 40 high, the shape the 40 by 20 photo has once it is turned
        // upright.
        val shot = Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888)
        s.find<ImageView>(R.id.iv_settings_icon).drawable.apply { setBounds(0, 0, 20, 40) }.draw(Canvas(shot))
        // Upright, the photo's left half is on top.
        assertTrue(Integer.toHexString(shot.getPixel(15, 10)), Color.red(shot.getPixel(15, 10)) > 200)
        // (5, 30) lies in the lower half, which must come from the photo's blue right half.
        assertTrue(Integer.toHexString(shot.getPixel(5, 30)), Color.blue(shot.getPixel(5, 30)) > 200)
    }

    @Test
    fun keyAndThemeChangesFromTheAppReachTheRunningKeyboard() {
        val s = session()
        // The flag is cleared first so the assertion shows that the live change set it.
        s.keyboard.keysInvalidated = false
        Constants.kbLiveKeyChanges.value = true
        assertTrue(s.keyboard.keysInvalidated)
        // The keyboard resets the live flag to false after handling it.
        assertEquals(false, Constants.kbLiveKeyChanges.value)
        val theme = ThemeCatalog(s.activity).themes[3]
        AdConfigProvider.getKeyboardPreferences().saveTheme(theme)
        s.settle()
        // The theme change is picked up and its flag reset, and the key text colour now follows
        // the saved theme.
        assertEquals(false, Constants.kbLiveThemeChanges.value)
        assertEquals(theme.themeKeysTextColor, AdConfigProvider.getKeyTextColor(s.activity))
        // the next field the keyboard opens on has that theme's picture behind the keys
        s.ime.onStartInputView(EditorInfo(), false)
        s.settle()
        val picture = android.graphics.BitmapFactory.decodeStream(s.activity.assets.open("kbThemes/${theme.themePic}.webp")).getPixel(0, 0)
        val shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        s.find<ImageView>(R.id.iv_settings_icon).drawable.apply { setBounds(0, 0, 8, 8) }.draw(Canvas(shot))
        // Colours are compared as hex strings, so a failure shows both values readably.
        assertEquals(Integer.toHexString(picture), Integer.toHexString(shot.getPixel(4, 4)))
    }
}
