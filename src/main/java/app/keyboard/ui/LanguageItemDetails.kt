package app.keyboard.ui

import androidx.recyclerview.selection.ItemDetailsLookup

/** A language row as the selection tracker sees it: its position and its language code. */
class LanguageItemDetails(val holder: LanguageViewHolder, val key: String) : ItemDetailsLookup.ItemDetails<String>() {
    override fun getPosition(): Int = holder.bindingAdapterPosition

    override fun getSelectionKey(): String = key
}
