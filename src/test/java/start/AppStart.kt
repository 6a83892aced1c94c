/*
 * Robolectric walk-throughs of the whole app, from the launcher activity through onboarding, the
 * main sections and applying a theme, a font and a photo, to the keyboard typing in a bound text
 * field. Every step goes through show, which prints the visible texts and saves a PNG of the view
 * tree, so each run leaves a set of named screens. Helpers shared by the tests carry the common
 * paths: returningUser goes through the splash to home, previewAndBack moves the activity
 * lifecycle over to the preview activity and back, and keyboard opens an ImeSession and types.
 * Here idle counts seconds of main-looper time, while waitFor polls for work that other threads
 * post back. freshProcess clears static ad and click state before each test, and tearDown stops
 * Koin after it.
 */
package start

import android.app.Activity
import android.Manifest
import android.content.pm.PackageInfo
import android.graphics.Color
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewFontsActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import mediastore.MediaStoreImages
import org.robolectric.android.controller.ActivityController
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.provider.UserDictionary
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.userdictionary.UserDictionaryProvider
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ImeSession
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom.ScriptFont
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.services.KeyboardIME
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.entrance.EntranceActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import adstate.AdState
import app.clicks.ViewClicks
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app as a device runs it, from the launcher: splash, language, enabling and choosing the
 * keyboard, then the main screen and its sections; themes, a font and a photo applied; and the keyboard bound to a
 * text field, typing and drawing what was chosen. Each
 * screen's texts are printed and its picture saved under target/screens (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rIE-w360dp-h740dp-xhdpi") // a device in Ireland: in the EEA, so consent is asked
class AppStart {
    /**
     * Static fields outlive a test in this JVM, so they are reset before each test as in a new
     * process.
     */
    @Before
    fun freshProcess() {
        // The flag starts false; the themes test still expects a rate-us sheet after a theme is
        // applied.
        com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants.askForRating = false
        // Each run starts as a new process: no ad held from an earlier run in this JVM.
        AdState.preloadedNativeAd = null
        AdState.nativeAd = null
        AdState.interstitialAd = null
        // MainScreens.prepare, which returningUser calls, sets this again to its own value.
        ViewClicks.lastClickTime = 0
    }

    /**
     * Only Koin is stopped here; the ad slots are cleared by freshProcess before the next test
     * instead.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun onboardingFromTheLauncherToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(EntranceActivity::class.java).setup()
        val entrance = launcher.get()
        // idle here is one second of main-looper time, not one millisecond.
        idle(1)
        show(entrance, "1-splash")
        println("[1-splash] consent (device in ${java.util.Locale.getDefault().country}): " +
            "status ${com.google.android.ump.UserMessagingPlatform.getConsentInformation(app).getConsentStatus()} (3: obtained through the form)")
        // Twenty seconds let the splash and the consent step finish before the language screen is
        // checked.
        idle(20)
        assertEquals(R.id.languageChangeFragment, destination(entrance))
        show(entrance, "2-language")

        val list = entrance.findViewById<RecyclerView>(R.id.rv_entrance_languages)!!
        // The language row is tapped by touch events at its centre, through the tap helper below.
        tap(list, list.getChildAt(1))
        entrance.findViewById<View>(R.id.btn_entrance_lang_next)!!.performClick()
        idle(1)
        // Next recreates the activity so the chosen language applies.
        val current = launcher.get()
        println("recreated: ${current !== entrance}, language: ${current.resources.configuration.locales[0]}")
        assertEquals(R.id.KBSelectionFragmentUpdated, destination(current))
        show(current, "3-enable-keyboard")

        // The user turns the keyboard on in the system settings and comes back.
        current.findViewById<View>(R.id.tv_enable_my_kb)!!.performClick()
        idle(1)
        // The settings intent is taken as started-for-result, so the same intent can be handed
        // back with a result.
        val settings = shadowOf(current).nextStartedActivityForResult
        val ime = InputMethodInfo(app.packageName, KeyboardIME::class.java.name, "Fonts Keyboard", null)
        // The keyboard is marked enabled before the result arrives, so the screen sees it as
        // enabled when it handles the result.
        shadowOf(app.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
        shadowOf(current).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle(1)
        show(current, "4-keyboard-enabled")

        // The user picks it as the default keyboard.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            ComponentName(app, KeyboardIME::class.java).flattenToShortString())
        // The broadcast tells the screen that the default input method changed; it then starts
        // MainActivity, which is read from its queue.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle(2)
        val next = shadowOf(current).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Building MainActivity from the started intent keeps whatever extras the entrance screen
        // put on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(1)
        show(main, "5-main")
    }

    @Test
    fun mainScreenSections() {
        val controller = returningUser()
        val main = controller.get()
        // Each pair is a home button and the screen name saved for the section it opens.
        for ((button, name) in listOf(R.id.btn_home_updated_kb_themes to "7-themes", R.id.btn_home_updated_kb_fonts to "8-fonts",
            R.id.btn_home_updated_btn_custom_kb to "9-custom-keyboard", R.id.fab_home_settings to "10-settings")) {
            main.findViewById<View>(button)!!.performClick()
            idle(3)
            // The themes rows arrive from other threads, so the loop waits until the category list
            // has children before taking the picture.
            if (button == R.id.btn_home_updated_kb_themes) waitFor { main.findViewById<RecyclerView>(R.id.rv_themes_categories_new_ui)?.childCount ?: 0 > 0 }
            show(main, name)
            // Settings is left open, because the next loop taps rows on the settings screen.
            if (button != R.id.fab_home_settings) back(main)
        }
        for ((row, name) in listOf(R.id.tv_settings_input_settings to "10a-input-settings", R.id.tv_settings_change_language to "10b-settings-language")) {
            main.findViewById<View>(row)!!.performClick()
            idle(2)
            show(main, name)
            back(main)
        }
        // Two backs: settings to home, then home to the exit sheet; five seconds let the sheet
        // finish with its ad.
        back(main)
        back(main)
        idle(5)
        dialog(main, "11-exit").requireDialog().findViewById<View>(R.id.btn_exit_cancel)!!.performClick()
        idle(1)
        // Home's fifth button: the keyboard preview, once the interstitial it may show is closed.
        main.findViewById<View>(R.id.btn_home_updated_btn_kb_preview)!!.performClick()
        previewAndBack(controller, "11a-keyboard-preview")
    }

    @Test
    fun themesAppliedAndTheKeyboardDrawsThem() {
        val controller = returningUser()
        val main = controller.get()
        main.findViewById<View>(R.id.btn_home_updated_kb_themes)!!.performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.rv_themes_categories_new_ui)?.childCount ?: 0 > 0 }
        // A theme tapped on the themes screen opens the apply screen; the theme is locked, so Apply shows the rewarded ad.
        val row = main.findViewById<RecyclerView>(R.id.rv_themes_categories_new_ui)!!
        (row.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        idle(3)
        show(main, "12-apply-theme")
        // Apply starts the preview once the rewarded ad is done; previewAndBack waits for that
        // intent.
        main.findViewById<View>(R.id.btn_apply_theme_confirm)!!.performClick()
        previewAndBack(controller, "13-keyboard-preview")
        println("[13-keyboard-preview] the keyboard's theme: ${di.AdConfigs().getStore().currentTheme().themeName}")
        idle(3)
        // After the preview closes, a rate-us sheet is on top; it is pictured and dismissed.
        dialog(main, "14-rate-us").dismiss()
        idle(1)
        // A category's "see all", a theme tapped there: the set-theme sheet, its confirm through the rewarded ad.
        host(main).navController.popBackStack(R.id.fragmentThemesNewUI, false)
        idle(1)
        // Back on the themes screen after a theme was opened: a tab tapped shows its own category.
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout_themes)!!
        // Selecting the fifth tab should scroll the list to that tab's category, and the first
        // visible row is printed to show where it landed.
        tabs.getTabAt(4)!!.select()
        idle(3)
        val rows = main.findViewById<RecyclerView>(R.id.rv_all_themes_new_ui)!!
        val first = (rows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        println("[14a-themes-tab] title \"${main.supportActionBar!!.title}\", tab \"${tabs.getTabAt(4)!!.text}\" tapped: " +
            "selected \"${tabs.getTabAt(tabs.selectedTabPosition)!!.text}\", first row ${first}")
        show(main, "14a-themes-tab")
        // Scrolling back to the top makes child 1 the second row, whose see-all button is tapped
        // next.
        rows.scrollToPosition(0)
        idle(1)
        main.findViewById<RecyclerView>(R.id.rv_all_themes_new_ui)!!.getChildAt(1).findViewById<View>(R.id.btn_see_all_themes)!!.performClick()
        // The full list is filled from other threads, so the test waits for at least two children
        // before tapping the second one.
        waitFor { main.findViewById<RecyclerView>(R.id.rv_themes)?.childCount ?: 0 > 1 }
        show(main, "15-themes-list")
        idle(1)
        (main.findViewById<RecyclerView>(R.id.rv_themes)!!.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        idle(5)
        dialog(main, "16-set-theme")
        (find(main.supportFragmentManager, "setDefaultTheme") as BottomSheetSetTheme).binding.confirmButton.performClick()
        previewAndBack(controller, "17-keyboard-preview")
        println("[18-keyboard-theme] the keyboard's theme: ${di.AdConfigs().getStore().currentTheme().themeName}")
        keyboard("18-keyboard-theme")
    }

    @Test
    fun aFontTappedChangesWhatTheKeyboardTypesAndThePreviewShares() {
        val main = returningUser().get()
        main.findViewById<View>(R.id.btn_home_updated_kb_fonts)!!.performClick()
        idle(2)
        // The row at adapter position 2 is the font tapped; its name is printed first.
        val row = main.findViewById<RecyclerView>(R.id.rv_fonts_list)!!.findViewHolderForAdapterPosition(2)!!.itemView
        println("[19-font-tapped] ${row.findViewById<TextView>(R.id.tv_font_name)!!.text}")
        row.performClick()
        idle(1)
        // The preview intent is taken here and used below to build the preview, so the preview
        // receives whatever the font tap put on it.
        val intent = shadowOf(main).nextStartedActivity
        keyboard("20-keyboard-font")
        // A package with this name makes that share target count as installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val preview = Robolectric.buildActivity(KbPreviewFontsActivity::class.java, intent).setup().get()
        idle(1)
        preview.findViewById<TextInputLayout>(R.id.et_preview_kb_fonts)!!.editText!!.setText("𝒽𝑒𝓁𝓁𝑜")
        show(preview, "21-fonts-preview")
        preview.findViewById<View>(R.id.iv_share_whatsapp)!!.performClick()
        val share = shadowOf(preview).nextStartedActivity
        println("[21-fonts-preview] WhatsApp share: ${share.action} to ${share.`package`}: \"${share.getStringExtra(Intent.EXTRA_TEXT)}\"")
        // One assertion compares the target package and the shared text together as a pair.
        assertEquals("com.whatsapp" to "𝒽𝑒𝓁𝓁𝑜", share.`package` to share.getStringExtra(Intent.EXTRA_TEXT))
        preview.onBackPressedDispatcher.onBackPressed()
        idle(1)
        println("[21-fonts-preview] back: finishing ${preview.isFinishing}")
    }

    @Test
    fun theKeyboardsFontsButtonOpensFontsAndBackGoesHome() {
        returningUser()
        val session = ImeSession(InputType.TYPE_CLASS_TEXT)
        // The fonts action is reached through the theme icon first.
        session.click(session.find(R.id.iv_theme_icon))
        session.click(session.find(R.id.btn_action_kb_fonts))
        // The intent is read from the application's queue, not from an activity's, since the
        // keyboard session, not an activity, started it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        session.finish()
        val fonts = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(1)
        show(fonts, "27-fonts-from-keyboard")
        back(fonts)
        // Back from a section opened by the keyboard starts MainActivity again, and that restart
        // is then built and pictured as home.
        val home = shadowOf(fonts).nextStartedActivity
        println("[27-fonts-from-keyboard] back: restarts ${home.component?.shortClassName}")
        show(Robolectric.buildActivity(MainActivity::class.java, home).setup().get().also { idle(2) }, "28-home-again")
    }

    @Test
    fun aPhotoFromTheDeviceBecomesTheKeyboardsTheme() {
        // The device's photos: a wide camera photo saved turned (EXIF 6), another, and a screenshot, newest last.
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        listOf("Camera/park.png", "Screenshots/note.png", "Camera/beach.jpg").forEachIndexed { i, name ->
            val file = File(MediaStoreImages.root(), name).apply { parentFile!!.mkdirs() }
            // A 120 by 60 picture in one colour, with its left 60 by 60 square painted yellow, so
            // rotation or cropping shows in the thumbnails.
            val picture = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888)
            Canvas(picture).apply { drawColor(listOf(Color.GREEN, Color.DKGRAY, Color.BLUE)[i]); clipRect(0, 0, 60, 60); drawColor(Color.YELLOW) }
            // Only index 2, the .jpg, is written as JPEG, to match its name; the other two are
            // PNG.
            file.outputStream().use { picture.compress(if (i == 2) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 90, it) }
            // Modification times are spaced 60 000 ms, one minute, apart: park at the base, note
            // one minute later, beach two minutes later.
            file.setLastModified(1_700_000_000_000L + i * 60_000L)
        }
        ExifInterface(File(MediaStoreImages.root(), "Camera/beach.jpg").path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        // The read-images permission is granted before the custom keyboard screen queries the
        // photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val controller = returningUser()
        val main = controller.get()
        main.findViewById<View>(R.id.btn_home_updated_btn_custom_kb)!!.performClick()
        // The album list and its thumbnail image are filled asynchronously, so the test waits for
        // both before taking the picture.
        waitFor { main.findViewById<RecyclerView>(R.id.rv_pic_albums)?.childCount ?: 0 > 1 }
        waitFor { main.findViewById<android.widget.ImageView>(R.id.iv_image_folder_thumbnails)!!.drawable != null }
        show(main, "22-albums")
        main.findViewById<TabLayout>(R.id.tl_customize_kb)!!.getTabAt(1)!!.select()
        // More than two children means all three photos are listed.
        waitFor { main.findViewById<RecyclerView>(R.id.rv_pic_photos)?.childCount ?: 0 > 2 }
        idle(1)
        show(main, "23-photos")
        main.findViewById<RecyclerView>(R.id.rv_pic_photos)!!.getChildAt(0).performClick()
        idle(5)
        val sheet = find(main.supportFragmentManager, "SetImageTheme") as BottomSheetSetTheme
        // The sheet's preview image loads asynchronously; the picture is taken only once it has a
        // drawable.
        waitFor { sheet.requireDialog().findViewById<android.widget.ImageView>(R.id.iv_set_theme_preview_pic)!!.drawable != null }
        dialog(main, "24-set-photo-theme")
        sheet.binding.confirmButton.performClick()
        previewAndBack(controller, "25-keyboard-preview")
        keyboard("26-keyboard-photo")
    }

    /**
     * Saves the script font as selectedFont before the keyboard opens, so typing a, b, c shows
     * that font.
     */
    @Test
    fun keyboardTypesInTheChosenFont() = keyboard("6-keyboard", mapOf("selectedFont" to ScriptFont.INSTANCE.fontName))

    @Test
    fun keyboardShiftClipboardFeedbackAndDigits() {
        val app = RuntimeEnvironment.getApplication()
        val session = ImeSession(InputType.TYPE_CLASS_TEXT, settings = mapOf("selectedFont" to ScriptFont.INSTANCE.fontName))
        show(session.activity, "6a-shift-off")
        // The first tap of key -1 is pictured as shift-once, and two further taps as shift-locked.
        session.tap(-1)
        show(session.activity, "6b-shift-once")
        // A real 600 ms pause keeps the first press apart from the pair that follows.
        Thread.sleep(600)
        session.tap(-1)
        session.tap(-1)
        show(session.activity, "6c-shift-locked")
        session.tap(-1)
        // A plain-text clip is put on the clipboard first, so tapping the clipboard icon has
        // something to paste into the field.
        app.getSystemService(android.content.ClipboardManager::class.java)!!.setPrimaryClip(android.content.ClipData.newPlainText("t", "copied"))
        session.click(session.find(R.id.iv_clipboard_icon))
        println("[6d-clipboard] the clipboard icon tapped: the field holds \"${session.text}\"")
        session.click(session.find(R.id.iv_theme_icon))
        session.click(session.find(R.id.btn_action_kb_sound_vibration))
        session.click(session.find(R.id.kb_sw_keyboard_sound))
        session.click(session.find(R.id.kb_sw_keyboard_vibration))
        // Each slider is dragged down at half its width, moved to a third, and released at a
        // quarter.
        for (id in listOf(R.id.kb_slider_sound, R.id.kb_slider_vibration)) {
            val slider = session.find<View>(id)
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to slider.width / 2f, MotionEvent.ACTION_MOVE to slider.width / 3f, MotionEvent.ACTION_UP to slider.width / 4f))
                slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0))
        }
        val prefs = session.prefs
        // Prints the saved values, with 1f and 100 as the defaults read if nothing was stored.
        println("[6e-sound-vibration] sliders dragged: volume ${prefs.getFloat("shouldDeviceSoundDuration", 1f)}, " +
            "vibration ${prefs.getLong("shouldDeviceVibrateDuration", 100)} ms")
        show(session.activity, "6e-sound-vibration")
        session.finish()
        // Number and phone fields each open a fresh session in which digits are typed with the
        // script font selected.
        for ((type, name) in listOf(InputType.TYPE_CLASS_NUMBER to "6f-number-field", InputType.TYPE_CLASS_PHONE to "6g-phone-field")) {
            val digits = ImeSession(type, settings = mapOf("selectedFont" to ScriptFont.INSTANCE.fontName))
            digits.type("15")
            println("[$name] typed 1, 5 in Script: the field holds \"${digits.text}\"")
            show(digits.activity, name)
            digits.finish()
        }
    }

    /**
     * Counts in seconds, unlike MainScreens.idle, which counts in milliseconds.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A user who went through onboarding opens the app from the launcher: the splash goes on to home. */
    private fun returningUser(): ActivityController<MainActivity> {
        mainscreens.MainScreens.prepare() // onboarding done, this keyboard the default, online
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        // Twenty seconds let the splash run through to the start of MainActivity.
        idle(20)
        val next = shadowOf(entrance).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Built from the splash's intent, with two more seconds for home's startup work.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { idle(2) }
    }

    /** The keyboard preview that applying a theme opened, back from it, and home's activity coming to the front again. */
    private fun previewAndBack(main: ActivityController<MainActivity>, name: String) {
        // peekNextStartedActivity leaves the intent in the queue, so the next line can still take
        // it.
        waitFor { shadowOf(main.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(KbPreviewActivity::class.java.name, intent.component?.className)
        // Main is paused before the preview is set up and stopped after, as a device moves from
        // one activity to the next.
        main.pause()
        val preview = Robolectric.buildActivity(KbPreviewActivity::class.java, intent).setup()
        main.stop()
        idle(1)
        show(preview.get(), name)
        preview.get().onBackPressedDispatcher.onBackPressed()
        idle(2)
        println("[$name] back: finishing ${preview.get().isFinishing}")
        preview.pause()
        // Main is restarted and resumed before the preview is stopped and destroyed, the device's
        // order when returning.
        main.restart().resume()
        preview.stop().destroy()
    }

    /** The keyboard bound to a text field, as the system shows it, typing a, b, c (with [settings] saved first). */
    private fun keyboard(name: String, settings: Map<String, Any> = emptyMap()) {
        // The user dictionary provider is registered before the session, so the keyboard's
        // dictionary lookups have a provider to query.
        Robolectric.setupContentProvider(UserDictionaryProvider::class.java, UserDictionary.AUTHORITY)
        val session = ImeSession(InputType.TYPE_CLASS_TEXT, settings = settings)
        session.type("abc")
        println("[$name] typed a, b, c: the text field holds \"${session.text}\"")
        show(session.activity, name)
        session.finish()
    }

    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container_view_main) as NavHostFragment

    /**
     * Depth-first search: the manager's own tag first, then each child fragment's manager,
     * returning the first match or null.
     */
    private fun find(manager: FragmentManager, tag: String): Fragment? =
        manager.findFragmentByTag(tag) ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, tag) }

    /** The dialog or sheet on top of [main]: its texts and picture. */
    private fun dialog(main: MainActivity, name: String): DialogFragment {
        // Collects the dialog fragments that are showing, each manager's own before its
        // children's; the last one is taken as the top.
        fun dialogs(manager: FragmentManager): List<DialogFragment> =
            manager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true } + manager.fragments.flatMap { dialogs(it.childFragmentManager) }
        // last() throws if no dialog is showing.
        val top = dialogs(main.supportFragmentManager).last()
        show(top.requireDialog().window!!.decorView, top.javaClass.simpleName, name)
        return top
    }

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        idle(2)
    }

    /** Runs the main thread until [done] holds, for work that other threads (Room, paging) post back to it. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds of 50 ms looper time plus 20 ms real sleep, so about 10 s of looper
        // time before the timeout check.
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        check(done()) { "timed out" }
    }

    private fun destination(activity: FragmentActivity): Int? {
        // Reads only the entrance activity's host, so it serves the onboarding screens alone.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_entrance) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    private fun tap(list: RecyclerView, row: View) {
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // Both events carry a time from the current uptime, with the up event 50 ms after the down
        // event, a short tap.
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(1)
    }

    companion object {
        /** Prints the texts on screen and saves the screen's picture as target/screens/<name>.png. */
        fun show(activity: Activity, name: String) = show(activity.window.decorView, activity.javaClass.simpleName, name)

        fun show(root: View, title: String, name: String) {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                // An invisible view is skipped together with all its children.
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(root)
            println("[$name] $title: ${texts.joinToString(" | ")}")
            // A view with zero width or height is not laid out, so only its texts are printed and
            // no picture is saved.
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/screens/$name.png")
                // Creates target/screens on first use.
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
