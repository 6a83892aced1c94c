/*
 * Shows a list of ItemTheme tiles: each row is inflated from item_theme through data binding and
 * filled by bindTheme. ItemDiffCallback decides which rows change when a new list is submitted.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import listeners.ThemeSelectionListener
import recycler.ItemDiffCallback
import recycler.ThemeViewHolder
import recycler.bindTheme

/** The themes of one category, as tiles (item_theme); a tap goes to [onClick]. */
class AdapterThemesList(private val onClick: (ItemTheme) -> Unit) :
    ListAdapter<ItemTheme, ThemeViewHolder>(ItemDiffCallback()) {

    /**
     * attachToParent is false because RecyclerView adds the row itself; parent is passed only so
     * the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ThemeViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_theme, parent, false)
    )

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        // Each bind makes a new listener that passes the ItemTheme it is given to onClick, so the
        // adapter keeps no state per row.
        holder.binding.bindTheme(getItem(position), object : ThemeSelectionListener {
            override fun onThemeSelected(itemTheme: ItemTheme) = onClick(itemTheme)
        })
    }
}
