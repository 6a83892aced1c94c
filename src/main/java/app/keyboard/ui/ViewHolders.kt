package app.keyboard.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.InKbThemeCategoriesBaseBinding
import app.databinding.ItemLanguageBinding
import app.databinding.InKbThemeBaseBinding

/** A theme tile of the in-keyboard theme list. */
class ThemeViewHolder(val binding: InKbThemeBaseBinding) : RecyclerView.ViewHolder(binding.root)

/** A theme group: its title and a nested list of tiles sharing the adapter's listener. */
class CategoryViewHolder(val adapter: ThemeListAdapter, val binding: InKbThemeCategoriesBaseBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A language row; itemData is its selection key, the language code. */
class LanguageViewHolder(val adapter: ThemeListAdapter, val binding: ItemLanguageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val itemData: String
        get() = binding.item?.langCode.orEmpty()
}
