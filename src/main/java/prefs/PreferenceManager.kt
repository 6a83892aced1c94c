package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, in one SharedPreferences file. */
class PreferenceManager(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("fonts_keyboard_preferences", Context.MODE_PRIVATE)
}
