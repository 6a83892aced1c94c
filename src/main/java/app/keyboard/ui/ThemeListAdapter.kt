/*
 * One RecyclerView adapter draws three row kinds, chosen by a viewType fixed at construction: 0
 * for theme tiles, 1 for categories and 2 (or any other value) for languages. Each category row
 * nests a fresh ThemeListAdapter of its themes, and taps in that inner list reach the outer
 * listener as (category position, theme position). The listener field is untyped: theme and
 * category rows cast it to InKbThemeClickListener, and language rows cast it to
 * SelectionTracker<String> keyed by langCode.
 */
package app.keyboard.ui

import androidx.databinding.ViewDataBinding
import app.common.InKbThemeClickListener
import app.databinding.InKbThemeBinding
import app.databinding.InKbThemeCategoriesBaseBinding
import app.databinding.InKbThemeCategoriesItemBinding
import app.databinding.ItemLanguageBinding
import app.databinding.InKbThemeBaseBinding
import androidx.recyclerview.selection.SelectionTracker
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemInKBThemeCategories
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemLanguage
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme

class ThemeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements are cast at bind time to ItemTheme, ItemInKBThemeCategories or ItemLanguage
     * according to viewType, so the list has to match the row kind.
     */
    val items: List<*>
    /**
     * The language constructor leaves this null, and language rows then show no selection colors
     * until it is assigned.
     */
    var listener: Any? = null

    // 0: themes, 1: theme categories, 2: languages
    val viewType: Int

    constructor(languageList: ArrayList<ItemLanguage>) {
        items = languageList
        viewType = 2
    }

    constructor(list: List<*>, listener: InKbThemeClickListener?, viewType: Int) {
        this.items = list
        this.listener = listener
        this.viewType = viewType
    }

    /**
     * Returns the index of the first language with this code, or -1 when the code is "-1" or
     * nothing matches; for example, codes ["en", "fr"] with "fr" give 1.
     */
    fun findLanguagePosition(langCode: String): Int {
        if (langCode != "-1") {
            (items as List<ItemLanguage>).forEachIndexed { index: Int, language: ItemLanguage ->
                if (language.langCode == langCode) {
                    return index
                }
            }
        }
        return -1
    }


    override fun getItemCount(): Int = items.size

    /**
     * Branches on the adapter's own viewType and not on the parameter, so every row of one adapter
     * uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val binding: InKbThemeBaseBinding = inflateBinding(
                    parent,
                    LayoutInflater.from(parent.context),
                    R.layout.in_kb_theme
                ) as InKbThemeBaseBinding
                ThemeViewHolder(binding)
            }

            1 -> {
                val binding: InKbThemeCategoriesBaseBinding = inflateBinding(
                    parent,
                    LayoutInflater.from(parent.context),
                    R.layout.in_kb_theme_categories
                ) as InKbThemeCategoriesBaseBinding
                CategoryViewHolder(this, binding)
            }

            else -> {
                val binding: ItemLanguageBinding = inflateBinding(
                    parent,
                    LayoutInflater.from(parent.context),
                    R.layout.item_language
                ) as ItemLanguageBinding
                LanguageViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val holder = holder as ThemeViewHolder
                val currentName = items[position] as ItemTheme
                (holder.binding as InKbThemeBinding).apply {
                    this.item = currentName
                    // On theme rows the listener must be an InKbThemeClickListener or null.
                    this.listener = this@ThemeListAdapter.listener as InKbThemeClickListener?
                    // A tap on the tile reports its place; a category row passes its own place on.
                    root.setOnClickListener {
                        (this@ThemeListAdapter.listener as InKbThemeClickListener?)?.invoke(0, holder.bindingAdapterPosition)
                    }
                    // Both visibilities are set because holders are recycled and would otherwise
                    // keep the checkmark state of the row they showed before.
                    if (currentName.isThemeSelected) {
                        themeImage.visibility = View.VISIBLE
                    } else {
                        themeImage.visibility = View.GONE
                    }
                }
            }

            1 -> {
                val holder = holder as CategoryViewHolder
                val currentName = items[position] as ItemInKBThemeCategories
                (holder.binding as InKbThemeCategoriesItemBinding).apply {
                    this.item = currentName
                    // A new inner adapter is built on every bind; its listener ignores the inner
                    // first argument (always 0) and sends the outer row's position read at tap
                    // time, so tapping the third theme of the second category gives invoke(1, 2).
                    this.recyclerView.adapter = ThemeListAdapter(
                        currentName.inKBThemesList.toList(),
                        InKbThemeClickListener { _, theme -> (holder.adapter.listener as InKbThemeClickListener?)?.invoke(holder.bindingAdapterPosition, theme) },
                        0
                    )
                }
            }

            else -> {
                val holder = holder as LanguageViewHolder
                val currentName = items[position] as ItemLanguage
                (holder.binding).apply {
                    this.item = currentName
                    // The value is null when no tracker is set, and the card's colors and
                    // activated state are then left as they were.
                    val isSelected =
                        (this@ThemeListAdapter.listener as SelectionTracker<String>?)?.isSelected(currentName.langCode)
                    if (isSelected != null) {
                        this.card.isActivated = isSelected

                        // Both branches set the card and both text colors, since a recycled row
                        // would otherwise keep the colors of its previous language.
                        if (isSelected) {
                            this.card.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.blue_ribbon
                                )
                            )
                            this.nameText.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.white
                                )
                            )
                            this.localNameText.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.white
                                )
                            )
                        } else {
                            this.card.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.lightGray
                                )
                            )
                            this.nameText.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.black
                                )
                            )
                            this.localNameText.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.black
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /** Inflates a row's layout into its data binding. */
    private fun inflateBinding(parent: ViewGroup, inflater: LayoutInflater, layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, false)
}
