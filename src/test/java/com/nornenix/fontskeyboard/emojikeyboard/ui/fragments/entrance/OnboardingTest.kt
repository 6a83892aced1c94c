/*
 * Walks onboarding from the launcher's EntranceActivity: how it routes on first and later runs,
 * the language pick, enabling and choosing this keyboard, and the consent form by region. Input
 * method state is faked through the shadow InputMethodManager and Settings.Secure, and prefs are
 * preset in the app's preference file. The main looper is run forward so splash delays and
 * navigation finish before each check. Routing is read from the entrance NavHostFragment's current
 * destination, and other screens from the shadow activity's started intents.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance

import adstate.AdState
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ViewClicks
import app.databinding.SelectKeyboardBindingBase
import com.google.android.material.card.MaterialCardView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.services.KeyboardIME
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.entrance.EntranceActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import prefs.PreferenceManager
import java.time.Duration

/** Onboarding from the launcher: splash, routing, language, enabling and choosing the keyboard. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(PreferenceManager.FILE_NAME, 0)

    @Before
    fun freshProcess() {
        AdState.preloadedNativeAd = null
        AdState.interstitialAd = null
        Constants.sectionFromKeyboard = null
        ViewClicks.lastClickTime = 0
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun destination(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_entrance) as NavHostFragment)
            .navController.currentDestination?.id

    private fun enableKeyboard() {
        // Sets the shadow InputMethodManager's enabled list to a single entry for this app's
        // KeyboardIME.
        val ime = InputMethodInfo(app.packageName, KeyboardIME::class.java.name, "Fonts Keyboard", null)
        shadowOf(app.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
    }

    /**
     * Writes the IME's short component name as the secure default input method. The app reads this
     * setting when it decides whether this keyboard is the default.
     */
    private fun makeDefault() = Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
        ComponentName(app, KeyboardIME::class.java).flattenToShortString())

    @Test
    fun keyboardLaunchKeepsItsSectionForTheMainScreen() {
        Robolectric.buildActivity(EntranceActivity::class.java, Intent(app, EntranceActivity::class.java).putExtra("OpenFromKB", "Fonts")).setup()
        // Setup alone copies the OpenFromKB extra into the static, where the main screen can read
        // it later.
        assertEquals("Fonts", Constants.sectionFromKeyboard)
    }

    @Test
    fun firstRunGoesFromSplashToTheLanguageThenSavesThePickAndEnablesTheKeyboard() {
        val launcher = Robolectric.buildActivity(EntranceActivity::class.java).setup()
        // Twenty seconds of looper time run the splash out to the first-run language screen.
        idle(20)
        assertEquals(R.id.languageChangeFragment, destination(launcher.get()))
        val list = launcher.get().findViewById<RecyclerView>(R.id.rv_entrance_languages)!!
        // The third row, which the assertions below expect to be the "de" entry.
        val row = list.getChildAt(2)
        val time = SystemClock.uptimeMillis()
        // A real down/up pair, 50 ms apart and 10 px inside the row, goes through the list's touch
        // handling the way a finger would, so the row's own listener picks it.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.x + 10, row.y + 10, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, row.x + 10, row.y + 10, 0))
        launcher.get().findViewById<View>(R.id.btn_entrance_lang_next)!!.performClick()
        idle(2)
        assertEquals("de", prefs.getString("selectedLanguageCode", null))
        // The pick is saved and the first-run flag is cleared, so later starts skip the language
        // screen. The locale is applied to the activity before it moves on to enabling the
        // keyboard.
        assertFalse(prefs.getBoolean("showFirstScreen", true))
        assertEquals("de", launcher.get().resources.configuration.locales[0].language)
        assertEquals(R.id.KBSelectionFragmentUpdated, destination(launcher.get()))
    }

    @Test
    fun laterRunsGoToTheMainScreenWhenThisKeyboardIsTheDefaultElseToEnableIt() {
        prefs.edit { putBoolean("showFirstScreen", false) }
        val notDefault = Robolectric.buildActivity(EntranceActivity::class.java).setup()
        idle(20)
        // With the first-run flag cleared and no default set, the start skips the language screen
        // and lands on enabling the keyboard.
        assertEquals(R.id.KBSelectionFragmentUpdated, destination(notDefault.get()))

        makeDefault()
        val default = Robolectric.buildActivity(EntranceActivity::class.java).setup()
        idle(20)
        assertEquals(MainActivity::class.java.name, shadowOf(default.get()).nextStartedActivity.component?.className)
        assertTrue(default.get().isFinishing)
    }

    @Test
    fun enablingThenChoosingTheKeyboardOpensTheMainScreen() {
        prefs.edit { putBoolean("showFirstScreen", false) }
        val activity = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        idle(20)
        activity.findViewById<View>(R.id.tv_enable_my_kb)!!.performClick()
        idle(1)
        // The enable tap launches the system input method settings for a result; the test answers
        // it as if the user came back.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.action)
        // Enabled before the result is delivered, because the screen checks the enabled state when
        // the result arrives and colours the card from it.
        enableKeyboard()
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle(1)
        val card = activity.findViewById<MaterialCardView>(R.id.cv_kb_switch_updated_enable_kb)!!
        assertEquals(app.getColor(R.color.kb_enabled_color), card.cardBackgroundColor.defaultColor)

        makeDefault()
        // The default is set before the broadcast, because on ACTION_INPUT_METHOD_CHANGED the
        // screen reads the current default and only then opens the main screen.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle(2)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun olderEnableScreenOpensSettingsAndLocksItsSwitchOnceEnabled() {
        prefs.edit { putBoolean("showFirstScreen", false) }
        val activity = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        idle(20)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_entrance) as NavHostFragment
        // The older KBSelectionFragment is reached only by navigating to it here; the start itself
        // lands on the updated screen.
        host.navController.navigate(R.id.KBSelectionFragment)
        idle(1)
        val screen = host.childFragmentManager.primaryNavigationFragment as KBSelectionFragment
        val binding = screen.binding as SelectKeyboardBindingBase
        // Checking the switch in code fires its listener just as a tap would, and the listener
        // starts the settings screen.
        binding.switchKeyboard.isChecked = true
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.action)
        enableKeyboard()
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle(1)
        // Once the keyboard is enabled, the switch is locked so it cannot be unchecked, and the
        // next step's button becomes usable.
        assertFalse(binding.switchKeyboard.isEnabled)
        assertTrue(binding.button.isEnabled)
    }

    @Test
    @Config(qualifiers = "en-rIE")
    fun consentIsAskedOnTheFirstRunInTheEeaAndRememberedAfter() {
        // The consent controller logs onReadyForInitialization under this tag when it goes through
        // the form, so the log shows whether consent was asked.
        fun asked() = ShadowLog.getLogsForTag("consentControllerTAG").any { it.msg == "onReadyForInitialization" }
        Robolectric.buildActivity(EntranceActivity::class.java).setup()
        idle(2)
        assertTrue(asked())
        val consent = UserMessagingPlatform.getConsentInformation(app)
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus())

        // With consent obtained, the next start goes straight to the remote flags and the ads.
        ShadowLog.reset()
        val splash = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        idle(2)
        assertFalse(asked())
        val host = splash.supportFragmentManager.findFragmentById(R.id.fragment_container_view_entrance) as NavHostFragment
        assertTrue((host.childFragmentManager.primaryNavigationFragment as EntranceFragment).adNativeDone)
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun noConsentFormOutsideTheEea() {
        val splash = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        idle(2)
        // A US locale needs no consent, and the splash still goes on to finish its native ad.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, UserMessagingPlatform.getConsentInformation(app).getConsentStatus())
        val host = splash.supportFragmentManager.findFragmentById(R.id.fragment_container_view_entrance) as NavHostFragment
        assertTrue((host.childFragmentManager.primaryNavigationFragment as EntranceFragment).adNativeDone)
    }
}
