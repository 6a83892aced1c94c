package recycler

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemThemeCategoryBinding
import app.databinding.RelatedThemeBaseBinding
import app.databinding.ThemeCategoryBaseBinding
import app.databinding.ThemeItemBaseBinding
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview.AdapterThemesListRelatedThemes
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview.AdapterThemesNewUi
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme

/** A cell of the categories grid. */
class CategoryViewHolder(val binding: ItemThemeCategoryBinding) : RecyclerView.ViewHolder(binding.root)

/** A related-theme tile of the apply screen. */
class RelatedThemeViewHolder(val adapter: AdapterThemesListRelatedThemes, val binding: RelatedThemeBaseBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A category row of the tabbed themes screen. */
class NewUiViewHolder(val adapter: AdapterThemesNewUi, val binding: ThemeCategoryBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /** The themes observer of the row's current bind, dropped when the row is bound again. */
    var themesObserver: Observer<List<ItemTheme>>? = null
}

/** A theme tile (item_theme): background and keys previews, and the lock icon. */
class ThemeViewHolder(val binding: ThemeItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
