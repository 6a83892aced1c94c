package app.ui.entrance

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment

/** What a touch between or outside the language rows selects: nothing. */
class EmptyLanguageItemDetails(val fragment: Fragment, val kind: Int) : ItemDetailsLookup.ItemDetails<String>() {
    override fun getPosition(): Int = RecyclerView.NO_POSITION

    override fun getSelectionKey(): String? = null
}
