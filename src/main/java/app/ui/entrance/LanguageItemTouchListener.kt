/*
 * Selection-library item lookup for the language list on either the entrance language screen or
 * the settings language screen. It maps a touch to the row under it and returns that row's
 * details, keyed by the holder's item data.
 */
package app.ui.entrance

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.ui.LanguageItemDetails
import app.keyboard.ui.LanguageViewHolder
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.LanguageChangeFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings.SettingsFragmentLanguageChange

class LanguageItemTouchListener private constructor(
    @JvmField val type: Int,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val defaultItem: ItemDetails<String>
) : ItemDetailsLookup<String>() {

    constructor(
        fragment: LanguageChangeFragment,
        recyclerView: RecyclerView
    ) : this(0, recyclerView, EmptyLanguageItemDetails(fragment, 0))

    constructor(
        targetSettings: SettingsFragmentLanguageChange,
        recyclerView: RecyclerView
    ) : this(1, recyclerView, EmptyLanguageItemDetails(targetSettings, 1))

    override fun getItemDetails(event: MotionEvent): ItemDetails<String> {
        val x = event.x
        val y = event.y
        val childView = this.recyclerView.findChildViewUnder(x, y)

        // A touch that lands outside any row returns the fallback details made at construction
        // instead of null.
        return if (childView == null) {
            this.defaultItem
        } else {
            // Every child view must have a LanguageViewHolder, or this cast throws.
            val holder = this.recyclerView.getChildViewHolder(childView) as LanguageViewHolder
            LanguageItemDetails(holder, holder.itemData)
        }
    }
}
