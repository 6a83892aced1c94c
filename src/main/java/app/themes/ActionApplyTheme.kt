/*
 * Navigation action from the themes screen to the apply-theme screen, carrying one ItemTheme under
 * the key "itemTheme". The bundle is built anew each time arguments is read, and
 * ApplyThemeArgs.fromBundle reads the same key back.
 */
package app.themes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import java.io.Serializable

data class ActionApplyTheme(
    val itemTheme: ItemTheme
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fragmentThemesNewUI_to_fragmentApplyTheme

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The checks run on the ItemTheme class, not on the instance. Parcelable is tried
            // first, so a type implementing both interfaces goes in as Parcelable, and one
            // implementing neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ItemTheme::class.java)) {
                result.putParcelable("itemTheme", this.itemTheme as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ItemTheme::class.java)) {
                result.putSerializable("itemTheme", this.itemTheme as Serializable)
            } else {
                throw UnsupportedOperationException(ItemTheme::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionFragmentThemesNewUIToFragmentApplyTheme(itemTheme=$itemTheme)"
}
