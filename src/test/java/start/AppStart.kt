package start

import android.app.Activity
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
import prefs.PreferenceManager
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app as a device runs it, from the launcher: splash, language, enabling and choosing the
 * keyboard, then the main screen and its sections; and the keyboard bound to a text field, typing in a font style. Each
 * screen's texts are printed and its picture saved under target/screens (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {
    @Before
    fun freshProcess() {
        // Each run starts as a new process: no ad held from an earlier run in this JVM.
        AdState.preloadedNativeAd = null
        AdState.nativeAd = null
        AdState.interstitialAd = null
        ViewClicks.lastClickTime = 0
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun onboardingFromTheLauncherToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(EntranceActivity::class.java).setup()
        val entrance = launcher.get()
        idle(1)
        show(entrance, "1-splash")
        idle(20)
        assertEquals(R.id.languageChangeFragment, destination(entrance))
        show(entrance, "2-language")

        val list = entrance.findViewById<RecyclerView>(R.id.rv_entrance_languages)!!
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
        val settings = shadowOf(current).nextStartedActivityForResult
        val ime = InputMethodInfo(app.packageName, KeyboardIME::class.java.name, "Fonts Keyboard", null)
        shadowOf(app.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
        shadowOf(current).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle(1)
        show(current, "4-keyboard-enabled")

        // The user picks it as the default keyboard.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            ComponentName(app, KeyboardIME::class.java).flattenToShortString())
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle(2)
        val next = shadowOf(current).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(1)
        show(main, "5-main")
    }

    @Test
    fun mainScreenSections() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(PreferenceManager.FILE_NAME, 0).edit().putBoolean("showFirstScreen", false).commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            ComponentName(app, KeyboardIME::class.java).flattenToShortString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        for ((button, name) in listOf(R.id.btn_home_updated_kb_themes to "7-themes", R.id.btn_home_updated_kb_fonts to "8-fonts",
            R.id.btn_home_updated_btn_custom_kb to "9-custom-keyboard", R.id.fab_home_settings to "10-settings")) {
            idle(1)
            main.findViewById<View>(button)!!.performClick()
            idle(3)
            show(main, name)
            main.onBackPressedDispatcher.onBackPressed()
            idle(2)
        }
    }

    @Test
    fun keyboardTypesInTheChosenFont() {
        Robolectric.setupContentProvider(UserDictionaryProvider::class.java, UserDictionary.AUTHORITY)
        val font = ScriptFont.INSTANCE.fontName
        val session = ImeSession(InputType.TYPE_CLASS_TEXT, settings = mapOf("selectedFont" to font))
        session.type("abc")
        println("[6-keyboard] typed a, b, c in $font: the text field holds \"${session.text}\"")
        show(session.activity, "6-keyboard")
        session.finish()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun destination(activity: FragmentActivity): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_entrance) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    private fun tap(list: RecyclerView, row: View) {
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(1)
    }

    companion object {
        /** Prints the texts on screen and saves the screen's picture as target/screens/<name>.png. */
        fun show(activity: Activity, name: String) {
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(root)
            println("[$name] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/screens/$name.png")
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
