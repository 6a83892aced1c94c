/*
 * Robolectric UI tests of the apply-theme screen opened from the tabbed themes screen. They cover
 * moving the highlight among related themes, unlocking a locked theme through its ad, going back
 * on cancel, saving the applied theme where the keyboard reads it, and the confirm button's
 * colours. applyScreen navigates with the theme as the argument and waits for the four related
 * themes, so each test starts on a loaded screen.
 */
package app.themes

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import com.google.android.material.shape.MaterialShapeDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.themes.ThemesUi.click
import app.themes.ThemesUi.find
import app.themes.ThemesUi.idle
import app.themes.ThemesUi.nav
import app.themes.ThemesUi.waitFor
import com.google.android.material.button.MaterialButton
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import di.AdConfigProvider
import di.AdConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplyThemeTest {
    /**
     * AdConfigProvider keeps one AdConfigs per Koin container, so stopping Koin gives the next
     * test new parts.
     */
    @After
    fun tearDown() = stopKoin()

    /** The apply screen for [name], as a tile tap on the tabbed themes screen opens it. */
    private fun applyScreen(activity: MainActivity, name: String): MaterialButton {
        // first throws when no theme has the name, and the themes list must already hold a value.
        val theme = AdConfigs().themesViewModel().themes.value!!.first { it.themeName == name }
        nav(activity).navigate(R.id.action_fragmentThemesNewUI_to_fragmentApplyTheme, bundleOf("itemTheme" to theme))
        // The tests below use related positions 0 and 1, so the list must be bound before going
        // on.
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_apply_theme_related_themes)?.adapter?.itemCount == 4 }
        return activity.find(R.id.btn_apply_theme_confirm)
    }

    /**
     * Gives the visibility of the selection shade on the related tile at position; the holder must
     * be laid out, or the !! throws.
     */
    private fun shade(activity: MainActivity, position: Int) = activity.find<RecyclerView>(R.id.rv_apply_theme_related_themes)
        .findViewHolderForAdapterPosition(position)!!.itemView.find<View>(R.id.view_related_theme_selection_shade).visibility

    @Test
    fun relatedThemeTappedIsPreviewedAndHighlighted() {
        val activity = ThemesUi.themes()
        val confirm = applyScreen(activity, "Theme Cute 1")
        // A locked theme's confirm button asks to watch an ad, and the opened theme starts
        // highlighted at position 0.
        assertEquals(activity.getString(R.string.watch_ad_to_apply), confirm.text)
        assertEquals(View.VISIBLE, shade(activity, 0))

        val related = activity.find<RecyclerView>(R.id.rv_apply_theme_related_themes)
        click((related.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup).getChildAt(0))
        // Tapping position 1 moves the shade there and makes "Theme Cute 2" the preview.
        assertEquals(View.GONE, shade(activity, 0))
        assertEquals(View.VISIBLE, shade(activity, 1))
        assertEquals("Theme Cute 2", (ThemesUi.screen(activity) as com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentApplyTheme).selectedPreviewTheme.themeName)
    }

    @Test
    fun aLockedThemeIsUnlockedByTheRewardedInterstitialAndApplied() {
        val activity = ThemesUi.themes()
        click(applyScreen(activity, "Theme Cute 1"))
        // Confirming a locked theme ends in the preview activity with the rating prompt flagged.
        // The unlock is awaited because it reaches the themes list later.
        waitFor { ThemesUi.started<KbPreviewActivity>(activity) }
        assertTrue(Constants.askForRating)
        val themes = AdConfigs().themesViewModel().themes
        waitFor { themes.value!!.first { it.themeName == "Theme Cute 1" }.isThemeUnlocked }
    }

    @Test
    fun cancelGoesBack() {
        val activity = ThemesUi.themes()
        applyScreen(activity, "Theme Cute 1")
        click(activity.find(R.id.btn_apply_theme_cancel))
        // Cancel returns to the tabbed themes screen.
        waitFor { nav(activity).currentDestination?.id == R.id.fragmentThemesNewUI }
    }

    @Test
    fun theKeyboardDrawsTheAppliedTheme() {
        val activity = ThemesUi.themes()
        val themes = AdConfigs().themesViewModel()
        // Unlocking the theme first makes the screen offer plain Apply with no icon.
        themes.unlockTheme(themes.themes.value!!.first { it.themeName == "Theme Neon 2" })
        waitFor { themes.themes.value!!.any { it.isThemeUnlocked } }
        var redraws = 0
        // observeForever fires at once when a value is already set, so the baseline is taken after
        // registering and only later redraws count.
        Constants.kbLiveThemeChanges.observeForever { redraws++ }
        val before = redraws

        val confirm = applyScreen(activity, "Theme Neon 2")
        assertEquals(activity.getString(R.string.apply), confirm.text)
        assertNull(confirm.icon)
        click(confirm)
        idle()

        // The store's current theme must be Neon 2 with its neon flag and white key text, and the
        // live theme must have changed at least once.
        val drawn: ItemTheme = AdConfigs().getStore().currentTheme()
        assertEquals("Theme Neon 2", drawn.themeName)
        assertTrue(drawn.themeIsNeon)
        assertEquals(activity.getColor(R.color.white), AdConfigProvider.getKeyTextColor(activity))
        assertTrue(redraws > before)
    }

    /** The colour a MaterialButton's background is tinted with. */
    private fun fill(d: Drawable?): Int? = when (d) {
        is MaterialShapeDrawable -> d.tintList?.defaultColor
        is InsetDrawable -> fill(d.drawable)
        // the button's shape lies above its (transparent) stroke surface; a ripple's mask is no fill
        is LayerDrawable -> (d.numberOfLayers - 1 downTo 0).filter { d.getId(it) != android.R.id.mask }
            .firstNotNullOfOrNull { fill(d.getDrawable(it)) }
        else -> null
    }

    /** The confirm button's colours follow the luminance of the theme's keys. */
    @Test
    fun buttonColoursFollowTheKeysLuminance() {
        val activity = ThemesUi.themes()
        // Opens the screen and reads the button's fill and text colour, then pops back and idles
        // so the next call starts from the themes list.
        fun colours(name: String) = applyScreen(activity, name).let { fill(it.background) to it.currentTextColor }
            .also { nav(activity).popBackStack(); idle() }

        // below 0.4: white text on the keys' colour
        assertEquals(activity.getColor(R.color.theme_neon_1_keys) to Color.WHITE, colours("Theme Neon 1"))
        // 0.4 to 0.8: the theme's own key text colour
        assertEquals(activity.getColor(R.color.theme_lavesh_4_keys) to activity.getColor(R.color.theme_lavesh_4_key_text), colours("Theme Lavesh 4"))
        // 0.8 to 0.95: black text
        assertEquals(activity.getColor(R.color.theme_spring_1_keys) to Color.BLACK, colours("Theme Spring 1"))
        // 0.95 and above: a black button with white text
        assertEquals(Color.BLACK to Color.WHITE, colours("Theme Color 5"))
    }
}
