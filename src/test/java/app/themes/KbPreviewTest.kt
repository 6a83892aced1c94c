/*
 * Checks how the keyboard preview screen handles back, with and without an interstitial ad, under
 * Robolectric. preview() calls ThemesUi.home only to reset shared ad state and reload the themes,
 * then starts KbPreviewActivity. Each test presses back through the activity's
 * OnBackPressedDispatcher and reads isFinishing. tearDown idles the main looper before clearing
 * AdState and stopping Koin, so work the test left queued runs before those fields are reset.
 */
package app.themes

import app.themes.ThemesUi.find

import adstate.AdState
import android.widget.FrameLayout
import app.themes.ThemesUi.idle
import com.google.android.gms.ads.AdView
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewActivity
import di.AdConfigs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import callbacks.AdLoadCallback

@RunWith(RobolectricTestRunner::class)
class KbPreviewTest {
    /** Leaves no interstitial loading or held for the next test. */
    @After
    fun tearDown() {
        idle()
        AdState.interstitialAd = null
        AdState.isInterstitialLoading = false
        AdState.interstitialShown = false
        stopKoin()
    }

    private fun preview(): KbPreviewActivity {
        ThemesUi.home()
        // home() resets the interstitial ad and its loading flag but never touches
        // interstitialShown, so it is cleared here.
        AdState.interstitialShown = false
        return Robolectric.buildActivity(KbPreviewActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun previewShowsTheFieldWithTheBannerAndBackFinishesWithoutAnAd() {
        val activity = preview()
        val field = activity.find<com.google.android.material.textfield.TextInputLayout>(R.id.et_activity_preview_kb_custom_theme)
        // The custom-theme field has focus as soon as the screen is set up.
        assertTrue(field.editText!!.hasFocus())
        // A banner AdView must be the frame layout's first child.
        assertTrue(activity.binding.frameLayout.getChildAt(0) is AdView)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        val again = Robolectric.buildActivity(KbPreviewActivity::class.java).setup().get().also { idle() }
        // Second case: no ad is loaded but one was already shown, and back must still finish at
        // once.
        AdState.interstitialAd = null // none loaded now, one shown earlier
        AdState.interstitialShown = true
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun backShowsALoadedInterstitialAndFinishesAfterIt() {
        val activity = preview()
        // The empty AdLoadCallback ignores the result; the idle() that follows lets the queued
        // load run before isLoaded is checked.
        AdConfigs().interstitialAds().load(activity, "inter", 1, false, true, object : AdLoadCallback {})
        idle()
        assertTrue(AdConfigs().interstitialAds().isLoaded())

        activity.onBackPressedDispatcher.onBackPressed()
        // While a loaded ad is shown, back does not finish at once; the finish comes only after
        // the looper runs the ad's queued work.
        assertFalse(activity.isFinishing)
        idle()
        assertTrue(activity.isFinishing)
        // Either flag is accepted as proof that the ad was shown.
        assertTrue(activity.adShown || AdState.interstitialShown)
    }
}
