/*
 * Reads the theme list's category argument back from a Bundle.
 */
package app.themes

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThemeListArgs(
    val themeCategory: String
) : NavArgs {
    override fun toString(): String = "FragmentThemesListArgs(themeCategory=$themeCategory)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle):ThemeListArgs {
            bundle.classLoader = ThemeListArgs::class.java.classLoader
            val __themeCategory : String?
            if (bundle.containsKey("themeCategory")) {
                __themeCategory = bundle.getString("themeCategory")
                if (__themeCategory == null) {
                    throw IllegalArgumentException("Argument \"themeCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"themeCategory\" is missing and does not have an android:defaultValue")
            }
            return ThemeListArgs(__themeCategory)
        }
    }
}
