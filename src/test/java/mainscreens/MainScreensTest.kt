/*
 * Robolectric tests for the main activity after onboarding: the toolbar, back handling, the home
 * buttons, ads, the exit and rate-us sheets, and the settings screens. Most tests call
 * MainScreens.start, optionally naming the section the keyboard asked for. They drive the screen
 * with tap and back, which idle 600 ms to pass the tap debounce, and read the navigation
 * destination. Dialogs shown as navigation destinations are found among the nav host's child
 * fragments; the rate-us sheet is found by its tag on the activity. Static state (Koin, AdState,
 * Constants, AppConstants) persists across tests, so tearDown resets the ad and Koin parts and
 * tests that change other flags restore them.
 */
package mainscreens

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.customRatingBar.CustomLastStarRatingBar
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewFontsActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.DialogFragmentExit
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.DialogFragmentRateUs
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.home.FragmentHome
import adstate.AdState
import constants.AppConstants
import di.AdConfigs
import mainscreens.MainScreens.back
import mainscreens.MainScreens.destination
import mainscreens.MainScreens.idle
import mainscreens.MainScreens.nav
import mainscreens.MainScreens.start
import mainscreens.MainScreens.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    /**
     * Clears Koin and the ad slots in AdState after each test, so an ad loaded by one test is not
     * seen by the next.
     */
    @After
    fun tearDown() = MainScreens.reset()

    /**
     * Fails through !! if the current layout has no home toolbar.
     */
    private fun MainActivity.toolbar() = findViewById<Toolbar>(R.id.toolbar_home)!!

    /**
     * Returns the first fragment of the given type among the nav host's children, or null if there
     * is none; callers cast the result, so a missing sheet surfaces as a cast failure.
     */
    private fun MainActivity.sheet(type: Class<*>) =
        (supportFragmentManager.findFragmentById(R.id.fragment_container_view_main) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    @Test
    fun mainHostOpensHomeWithItsToolbarAsActionBar() {
        val activity = start().get()
        assertEquals(R.id.fragmentHome, activity.destination)
        assertTrue(activity.supportActionBar != null)
        assertEquals(activity.toolbar(), activity.findViewById<View>(R.id.toolbar_home)!!)
    }

    @Test
    fun toolbarHidesOnHomeAndShowsWithTitlesElsewhere() {
        val activity = start().get()
        assertEquals(View.GONE, activity.toolbar().visibility)
        // A full second of main-looper time lets home's delayed work run before the first tap.
        idle(1000)
        activity.tap(R.id.fab_home_settings)
        assertEquals(R.id.fragmentSettings, activity.destination)
        assertEquals(View.VISIBLE, activity.toolbar().visibility)
        activity.tap(R.id.tv_settings_input_settings)
        // The title comes from the input settings screen that was opened, while the toolbar stays
        // visible.
        assertEquals("Input Settings", activity.toolbar().title)
    }

    @Test
    fun backOnHomeAsksToExit() {
        val activity = start().get()
        activity.back()
        // On home, back navigates to the exit dialog's destination instead of finishing the
        // activity.
        assertEquals(R.id.dialogFragmentExit2, activity.destination)
    }

    @Test
    fun backFromASectionOpenedByTheKeyboardRestartsAtHome() {
        val activity = start("Themes").get()
        assertEquals(R.id.fragmentThemesNewUI, activity.destination)
        activity.back()
        // When the section came from the keyboard, back starts MainActivity again instead of
        // popping to home.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The flags must equal exactly NEW_TASK or CLEAR_TASK, so the restart replaces the task
        // and adds no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        // The section is cleared, so the restarted activity opens on home instead of reopening the
        // same section.
        assertNull(Constants.sectionFromKeyboard)
    }

    @Test
    fun backFromFontsOrCustomKeyboardOpenedByTheKeyboardRestartsAtHome() {
        // Each pair is a section name for start and the destination it must open; every iteration
        // builds a fresh activity.
        for ((section, screen) in listOf("Fonts" to R.id.fragmentFontsList, "Custom" to R.id.fragmentCustomizeKB)) {
            val activity = start(section).get()
            assertEquals(screen, activity.destination)
            activity.back()
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertNull(Constants.sectionFromKeyboard)
        }
    }

    @Test
    fun titlesSetWhileAScreenIsCreatedAreKept() {
        // A section opened from the keyboard titles the toolbar at creation, and that title must
        // survive; both preview activities keep an empty title.
        assertEquals("Themes", start("Themes").get().toolbar().title)
        for (preview in listOf(KbPreviewActivity::class.java, KbPreviewFontsActivity::class.java))
            // title is a CharSequence, so toString is needed for the comparison with an empty
            // string.
            assertEquals("", Robolectric.buildActivity(preview).setup().get().supportActionBar!!.title.toString())
    }

    @Test
    fun homeButtonsOpenTheirSections() {
        val activity = start().get()
        idle(1000)
        val sections = mapOf(
            R.id.btn_home_updated_kb_themes to R.id.fragmentThemesNewUI,
            R.id.btn_home_updated_kb_fonts to R.id.fragmentFontsList,
            R.id.btn_home_updated_btn_custom_kb to R.id.fragmentCustomizeKB,
            R.id.fab_home_settings to R.id.fragmentSettings,
        )
        for ((button, section) in sections) {
            activity.tap(button)
            assertEquals(section, activity.destination)
            // Pops back to home without removing home itself (inclusive false), so the next button
            // in the map is on screen; the idle clears the debounce.
            activity.nav.popBackStack(R.id.fragmentHome, false)
            idle(600)
        }
        // The preview button is checked apart from the map because it starts an activity instead
        // of changing the nav destination.
        activity.tap(R.id.btn_home_updated_btn_kb_preview)
        assertEquals(KbPreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun homeShowsItsNativeAd() {
        val activity = start().get()
        idle(1000)
        val home = activity.sheet(FragmentHome::class.java) as FragmentHome
        // A visible frame that holds at least one child shows that the native ad was placed into
        // home.
        assertEquals(View.VISIBLE, home.binding.frameLayout.visibility)
        assertTrue(home.binding.frameLayout.childCount > 0)
    }

    @Test
    fun exitDialogShowsOnceItsAdIsDoneAndCancelsOrExits() {
        val activity = start().get()
        activity.back()
        // Five seconds of looper time let the exit dialog finish with its ad, after which its
        // confirm button must be visible.
        idle(5000)
        val exit = activity.sheet(DialogFragmentExit::class.java) as DialogFragmentExit
        val content = exit.requireDialog().findViewById<View>(R.id.btn_exit_confirm)!!
        assertEquals(View.VISIBLE, content.visibility)
        // Cancel dismisses the sheet and leaves the activity on home.
        exit.requireDialog().findViewById<View>(R.id.btn_exit_cancel)!!.performClick()
        idle(600)
        assertEquals(R.id.fragmentHome, activity.destination)
        // A second back opens the exit sheet again, and its confirm button finishes the activity.
        activity.back()
        idle(5000)
        (activity.sheet(DialogFragmentExit::class.java) as DialogFragmentExit)
            .requireDialog().findViewById<View>(R.id.btn_exit_confirm)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * The rate-us sheet is looked up by tag on the activity's own fragment manager, not on the nav
     * host; the result is null if the sheet is not shown.
     */
    private fun rateUs(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("RateUsDialog") as DialogFragmentRateUs?

    @Test
    fun rateUsShowsAfterAThemeWasAppliedAndFollowsTheStars() {
        MainScreens.prepare()
        // The flag must be set before the activity is built, so the activity asks for a rating
        // while it starts.
        Constants.askForRating = true
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        // 3100 ms of looper time covers the delay before the rate sheet appears; the !! below
        // fails if it has not appeared yet.
        idle(3100)
        val sheet = rateUs(controller.get())!!
        val view = sheet.requireDialog()
        val bar = view.findViewById<CustomLastStarRatingBar>(R.id.rating_bar_rate_dialog)!!
        val button = view.findViewById<MaterialButton>(R.id.btn_rate_dialog_rate_us)!!
        // With zero stars the rate button stays disabled.
        bar.rating = 0f
        assertFalse(button.isEnabled)
        // Three stars give the title "Good" and a plain "Rate" label, while five stars switch the
        // label to the store action.
        bar.rating = 3f
        assertEquals("Good", view.findViewById<android.widget.TextView>(R.id.tv_rate_dialog_title)!!.text)
        assertEquals("Rate", button.text)
        bar.rating = 5f
        assertEquals("Rate on Google Play", button.text)
        button.performClick()
        val store = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent's data must end with id=<this package>.
        assertTrue(store.dataString!!.endsWith("id=" + controller.get().packageName))
        // Rating through the store also saves userReviewedApp as true.
        assertTrue(AdConfigs().preferences().sharedPreferences.getBoolean("userReviewedApp", false))
    }

    @Test
    fun lowRatingThanksWithoutTheStore() {
        val activity = start().get()
        idle(1000)
        activity.tap(R.id.fab_home_settings)
        activity.tap(R.id.tv_settings_rate_app)
        val view = rateUs(activity)!!.requireDialog()
        // Two stars end in a thank-you toast, and no activity is started.
        view.findViewById<CustomLastStarRatingBar>(R.id.rating_bar_rate_dialog)!!.rating = 2f
        view.findViewById<View>(R.id.btn_rate_dialog_rate_us)!!.performClick()
        idle()
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun settingsRowsOpenTheirTargets() {
        val activity = start().get()
        idle(1000)
        // Captured on home, before the language screen takes the preloaded ad.
        val preloaded = AdState.preloadedNativeAd!!
        activity.tap(R.id.fab_home_settings)
        activity.tap(R.id.tv_settings_change_language)
        assertEquals(R.id.settingsFragmentLanguageChange, activity.destination)
        // The ad preloaded while home showed is shown here once, and taken.
        assertEquals(preloaded.headline, activity.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
        // The shared slot is empty afterwards, so the same ad is not shown a second time.
        assertNull(AdState.preloadedNativeAd)
        activity.nav.popBackStack()
        idle(600)
        activity.tap(R.id.tv_settings_privacy)
        // The privacy row ends in this failure toast.
        assertEquals("Operation failed, Try later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inputSettingsSwitchesShowAndSaveTheirOwnSetting() {
        // The first start only brings up the app's Koin graph, so the preferences can be written
        // before the second activity reads them.
        val prefs = start().get().let { AdConfigs().preferences().sharedPreferences }
        prefs.edit().putBoolean("shouldShowKBNumberRow", true).commit()
        val activity = start().get()
        idle(1000)
        activity.tap(R.id.fab_home_settings)
        activity.tap(R.id.tv_settings_input_settings)
        val numberRow = activity.findViewById<Switch>(R.id.sw_show_number_row)!!
        val suggestions = activity.findViewById<Switch>(R.id.sw_show_correction_suggestions)!!
        // The number row reflects the stored true; the suggestions switch, with no value stored,
        // shows unchecked.
        assertTrue(numberRow.isChecked)
        assertFalse(suggestions.isChecked)
        // Clicking one switch saves only its own key and leaves the number row's value as it was.
        suggestions.performClick()
        assertTrue(prefs.getBoolean("shouldShowKBCorrectionSuggestion", false))
        assertTrue(prefs.getBoolean("shouldShowKBNumberRow", false))
    }

    @Test
    fun settingsLanguageSavesThePickAndRecreates() {
        val controller = start()
        val activity = controller.get()
        idle(1000)
        activity.tap(R.id.fab_home_settings)
        activity.tap(R.id.tv_settings_change_language)
        val list = activity.findViewById<RecyclerView>(R.id.rv_settings_languages)!!
        // Position 1 is the row this test expects to hold "fr".
        val french = list.findViewHolderForAdapterPosition(1)!!.itemView
        val x = french.left + french.width / 2f
        val y = french.top + french.height / 2f
        // The row is tapped by a down event and an up event sent to the list at the row's centre,
        // as a finger would tap it, rather than by performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        activity.tap(R.id.btn_settings_lang_next)
        // The pick is saved as soon as Next is tapped, before the activity is recreated.
        assertEquals("fr", AdConfigs().preferences().languageCode)
        idle()
        // controller.get() is read again after idle, so the locale and title checks apply to the
        // activity as it is after recreation.
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        assertEquals("", controller.get().toolbar().title.toString())
    }

    @Test
    fun forcedUpdateWithoutPlayLeavesTheAppUsable() {
        // A forced update is switched on for this test only; the finally resets the static to 0
        // even if an assertion fails.
        AppConstants.forceUpdate = 1
        try {
            val activity = start().get()
            idle(1000)
            assertFalse(activity.isFinishing)
            assertEquals(R.id.fragmentHome, activity.destination)
        } finally {
            AppConstants.forceUpdate = 0
        }
    }
}
