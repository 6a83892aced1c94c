package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, in the one SharedPreferences file the app and the keyboard share. */
class PreferenceManager(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The language the user chose, "en" until one is chosen. */
    val languageCode: String
        get() = sharedPreferences.getString("selectedLanguageCode", "en") ?: "en"

    /** True for a user who bought the app; nothing in the app sells it, so ads stay on. */
    fun isPremium(): Boolean = sharedPreferences.getBoolean("isPremium", false)

    companion object {
        const val FILE_NAME = "fonts_keyboard_preferences"
    }
}
