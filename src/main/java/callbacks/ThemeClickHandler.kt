package callbacks

import android.view.View
import androidx.navigation.findNavController
import app.themes.ActionApplyTheme
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme

/**
 * A theme tile's tap in a category row of the tabbed themes screen: opens the apply screen for
 * that theme, while the tabbed screen is the current one.
 */
class ThemeClickHandler {
    fun onThemeClick(view: View, theme: ItemTheme) {
        val navController = view.findNavController()
        if (navController.currentDestination?.id == R.id.fragmentThemesNewUI) {
            navController.navigate(ActionApplyTheme(theme))
        }
    }
}
