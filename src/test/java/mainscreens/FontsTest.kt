/*
 * Robolectric tests for the fonts list opened as if the keyboard had asked for it, and for the
 * font preview activity that a tapped font leads to. Each test builds its screen through
 * MainScreens: start for the main host, prepare for a preview built directly. The tests then check
 * views, saved preferences, the keyboard's glyph lookup and the intents that were started. Ads and
 * Koin are static state that outlive a test, so tearDown clears them after every test.
 */
package mainscreens

import adstate.AdState
import android.content.Intent
import callbacks.AdLoadCallback
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fonts.GlyphResolver
import app.theme.FontItemList
import com.google.android.gms.ads.AdView
import com.google.android.material.textfield.TextInputLayout
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewFontsActivity
import di.AdConfigs
import mainscreens.MainScreens.destination
import mainscreens.MainScreens.idle
import mainscreens.MainScreens.prepare
import mainscreens.MainScreens.start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontsTest {
    /**
     * Runs after every test so that Koin and the ads held in AdState do not carry over into the
     * next test.
     */
    @After
    fun tearDown() = MainScreens.reset()

    @Test
    fun theKeyboardsFontsButtonLandsOnTheListOfFontsInTheirStyles() {
        // The "Fonts" argument becomes Constants.sectionFromKeyboard, so the main host opens
        // straight on the fonts list instead of home.
        val activity = start("Fonts").get()
        assertEquals(R.id.fragmentFontsList, activity.destination)
        val fonts = FontItemList().validFonts
        val list = activity.findViewById<RecyclerView>(R.id.rv_fonts_list)!!
        // The list needs at least two fonts, because the checks below read the row at adapter
        // position 1.
        assertTrue(fonts.size > 1)
        assertEquals(fonts.size, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a row that was not bound, so the !!
        // fails if the list laid out fewer than two rows.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(fonts[1].fontName, row.findViewById<TextView>(R.id.tv_font_name)!!.text)
        assertEquals(fonts[1].fontText, row.findViewById<TextView>(R.id.tv_font_text)!!.text)
    }

    @Test
    fun tappingAFontMakesTheKeyboardTypeInItAndOpensThePreview() {
        val activity = start("Fonts").get()
        val font = FontItemList().validFonts[1]
        activity.findViewById<RecyclerView>(R.id.rv_fonts_list)!!
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // 600 ms lets the tap's debounce pass and the queued work after the click run on the main
        // looper.
        idle(600)
        assertEquals(font.fontName, AdConfigs().preferences().sharedPreferences.getString("selectedFont", null))
        // Checks the keyboard's own glyph lookup as well as the saved name: the code for 'a' must
        // now map to the first entry of the chosen font's a.
        assertEquals(font.font.a.first, GlyphResolver.glyphFor('a'.code))
        assertEquals(true, Constants.kbLiveKeyChanges.value)
        assertEquals(KbPreviewFontsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun thePreviewSharesTypedTextToTheChosenApp() {
        prepare()
        // Registers a package with this name so the first share target counts as installed; the
        // second target's package is never installed, which leads to the toast checked at the end.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val preview = Robolectric.buildActivity(KbPreviewFontsActivity::class.java).setup().get()
        idle(600)
        assertTrue(preview.findViewById<android.view.ViewGroup>(R.id.toolbar_kb_preview_fonts)!! != null)
        preview.findViewById<TextInputLayout>(R.id.et_preview_kb_fonts)!!.editText!!.setText("hello")
        preview.findViewById<android.view.View>(R.id.iv_share_whatsapp)!!.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each started activity
        // can be read only once.
        val share = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        assertEquals("hello", share.getStringExtra(Intent.EXTRA_TEXT))
        // Waits out the debounce from the first share tap, so the second tap is not ignored.
        idle(600)
        preview.findViewById<android.view.View>(R.id.iv_share_instagram)!!.performClick()
        assertEquals("This sharing app is not installed on this device", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backOnThePreviewClosesItAtOnceOrAfterALoadedInterstitial() {
        prepare()
        AdState.interstitialShown = true // the splash's, shown earlier; none loaded now
        // With no interstitial loaded, back finishes the first preview at once.
        val first = Robolectric.buildActivity(KbPreviewFontsActivity::class.java).setup().get()
        first.onBackPressedDispatcher.onBackPressed()
        assertTrue(first.isFinishing)

        val second = Robolectric.buildActivity(KbPreviewFontsActivity::class.java).setup().get()
        // The second preview gets an interstitial loaded through the ad config, so back has an ad
        // to show before closing.
        AdConfigs().interstitialAds().load(second, "inter", 1, false, true, object : AdLoadCallback {})
        idle()
        second.onBackPressedDispatcher.onBackPressed()
        // Right after back the activity is not finishing yet: closing waits for the ad path, and
        // the next idle lets the queued work finish it.
        assertFalse(second.isFinishing)
        idle()
        assertTrue(second.isFinishing)
    }

    @Test
    fun thePreviewShowsItsBanner() {
        prepare()
        val preview = Robolectric.buildActivity(KbPreviewFontsActivity::class.java).setup().get()
        idle(600)
        val banner = preview.findViewById<android.widget.FrameLayout>(R.id.fl_kb_preview_fonts_banner)!!
        // After 600 ms the banner container must hold an AdView as its first child.
        assertTrue(banner.getChildAt(0) is AdView)
    }
}
