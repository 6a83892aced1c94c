/*
 * Reacts to each navigation change in MainActivity. It clears the action bar title, then calls
 * setVisibilityAnimated with a visibility and flag chosen by destination id. The input settings
 * and new themes screens then set their own title. Home is the only case that passes true. Any
 * destination not listed gets VISIBLE with false.
 */
package ui.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity

class MainNavigationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Cleared first so a title set for the input settings or themes screen does not carry over
        // to the next destination.
        activity.supportActionBar?.title = ""
        when (destination.id) {
            R.id.fragmentHome -> {
                activity.setVisibilityAnimated(View.GONE, true)
            }
            // Hidden like home, but it passes false, so only home uses the true variant.
            R.id.fragmentThemesCategories -> {
                activity.setVisibilityAnimated(View.GONE, false)
            }
            R.id.fragmentFontsList -> {
                activity.setVisibilityAnimated(View.VISIBLE, false)
            }
            R.id.fragmentCustomizeKB -> {
                // While Constants.sectionFromKeyboard is set, this screen uses GONE instead of VISIBLE.
                if (Constants.sectionFromKeyboard != null) activity.setVisibilityAnimated(View.GONE, false)
                else activity.setVisibilityAnimated(View.VISIBLE, false)
            }
            R.id.fragmentSettings -> {
                activity.setVisibilityAnimated(View.VISIBLE, false)
            }
            R.id.fragmentInputSettings -> {
                // The title comes from a string resource, so it follows the app's current locale.
                activity.supportActionBar?.title =
                    activity.getString(R.string.input_settings)
                activity.setVisibilityAnimated(View.VISIBLE, false)
            }
            // The language, settings language and exit dialog destinations all share GONE with
            // false, the same as the themes categories screen.
            R.id.languageChangeFragment -> {
                activity.setVisibilityAnimated(View.GONE, false)
            }
            R.id.settingsFragmentLanguageChange -> {
                activity.setVisibilityAnimated(View.GONE, false)
            }
            R.id.dialogFragmentExit2 -> {
                activity.setVisibilityAnimated(View.GONE, false)
            }
            R.id.fragmentThemesNewUI -> {
                activity.supportActionBar?.title =
                    activity.getString(R.string.themes)
                activity.setVisibilityAnimated(View.VISIBLE, false)
            }
            else -> {
                activity.setVisibilityAnimated(View.VISIBLE, false)
            }
        }
    }
}
