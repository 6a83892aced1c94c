/*
 * Shows one category row's theme tiles. setThemes replaces the whole list and redraws, and each
 * cell inflates item_theme through data binding. bindTheme fills the tile and wraps the
 * ThemeClickHandler, so a tap reports the tile view and its theme.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThemeItemBaseBinding
import callbacks.ThemeClickHandler
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import listeners.ThemeSelectionListener

/** The theme tiles of one category row of the tabbed themes screen; a tap goes to [listener]. */
class ThemesNestedAdapter(private val listener: ThemeClickHandler) : RecyclerView.Adapter<ThemeViewHolder>() {
    private var themes: List<ItemTheme> = emptyList()

    fun setThemes(themes: List<ItemTheme>) {
        this.themes = themes
        // No diff is kept, so every visible tile rebinds on each new list.
        notifyDataSetChanged()
    }

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ThemeViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_theme, parent, false)
    )

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = themes[position]
        // A new listener is made on each bind and captures this holder, so a recycled tile reports
        // its current view and theme.
        holder.binding.bindTheme(theme, object : ThemeSelectionListener {
            override fun onThemeSelected(itemTheme: ItemTheme) = listener.onThemeClick(holder.itemView, itemTheme)
        })
    }
}

/** Binds a theme tile: its pictures, its lock icon while locked, and its tap. */
fun ThemeItemBaseBinding.bindTheme(theme: ItemTheme, listener: ThemeSelectionListener) {
    this.theme = theme
    selectionListener = listener
    freeOrProIcon.visibility = if (theme.isThemeUnlocked) View.GONE else View.VISIBLE
    // invalidateAll marks every expression dirty and executePendingBindings applies them at once,
    // so a recycled tile never shows the previous theme for a frame.
    invalidateAll()
    executePendingBindings()
}
