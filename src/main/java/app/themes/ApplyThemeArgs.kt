/*
 * Rebuilds the apply-theme screen's argument from a Bundle written by ActionApplyTheme under the
 * same "itemTheme" key. fromBundle checks, in order, that the key is present, that ItemTheme can
 * be stored as Parcelable or Serializable, and that the value is non-null, throwing on the first
 * check that fails.
 */
package app.themes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import java.io.Serializable

data class ApplyThemeArgs(val itemTheme: ItemTheme) : NavArgs {
    override fun toString(): String = "FragmentApplyThemeArgs(itemTheme=$itemTheme)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyThemeArgs {
            // Set before reading so a parcelled ItemTheme can be rebuilt with this class's loader.
            bundle.classLoader = ApplyThemeArgs::class.java.classLoader
            if (!bundle.containsKey("itemTheme")) {
                throw IllegalArgumentException("Required argument \"itemTheme\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ItemTheme::class.java) &&
                !Serializable::class.java.isAssignableFrom(ItemTheme::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${ItemTheme::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            // A key stored with a null value passes the containsKey check, so the null is caught
            // here instead.
            val itemTheme = bundle.get("itemTheme") as ItemTheme?
                ?: throw IllegalArgumentException("Argument \"itemTheme\" is marked as non-null but was passed a null value.")
            return ApplyThemeArgs(itemTheme)
        }
    }
}
